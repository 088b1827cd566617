/*
 * Connects a Firebase child listener to the delivery chat screen. Each child the database reports
 * as added is forwarded to the screen along with its activity, including children already present
 * when the listener is attached.
 */
package app.home.listeners

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.lorvilia.mobikul.activities.DeliveryChatActivity

class DeliveryChatEventListener (
    private val activity: DeliveryChatActivity
) : ChildEventListener {

    override fun onCancelled(channelType: DatabaseError) {

    }

    override fun onChildChanged(baseChannel: DataSnapshot, comment: String?) {

    }

    override fun onChildMoved(baseChannel: DataSnapshot, comment: String?) {
    }

    /**
     * Only onChildAdded reacts, passing its channel to DeliveryChatActivity.openChannel; the other callbacks
     * do nothing.
     */
    override fun onChildAdded(baseChannel: DataSnapshot, comment: String?) {
        // The comment argument is not used.
        DeliveryChatActivity.openChannel(activity, baseChannel)
    }

    override fun onChildRemoved(baseChannel: DataSnapshot) {
    }
}
