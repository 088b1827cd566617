package app.delivery

/**
 * priority defaults to 1; the text fields start empty, never null.
 */
class DeliveryConfig : androidx.databinding.BaseObservable() {
    @JvmField
    var title: String = ""
    @JvmField
    var subtitle: String = ""
    @JvmField
    var description: String = ""
    @JvmField
    var priority: Int = 1
    var nickName: String = ""
    var comment: String = ""
    var rating: Float = 0f
}
