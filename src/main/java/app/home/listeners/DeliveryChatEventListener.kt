package app.home.listeners

import com.lorvilia.mobikul.activities.DeliveryChatActivity

class DeliveryChatEventListener (
    private val activity: DeliveryChatActivity
) : o.i.d.i.a {

    override fun a(channelType: o.i.d.i.d) {

    }

    override fun b(baseChannel: o.i.d.i.c, comment: String?) {

    }

    override fun c(baseChannel: o.i.d.i.c, comment: String?) {
    }

    /**
     * Only d reacts, passing its channel to DeliveryChatActivity.openChannel; the other callbacks
     * do nothing.
     */
    override fun d(baseChannel: o.i.d.i.c, comment: String?) {
        DeliveryChatActivity.openChannel(activity, baseChannel)
    }

    override fun e(baseChannel: o.i.d.i.c) {
    }
}
