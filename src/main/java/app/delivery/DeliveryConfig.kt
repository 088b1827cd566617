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
    // The review form writes the nickname into subtitle, the comment into description and the stars into priority.
    val nickName get() = subtitle
    val comment get() = description
    val rating get() = priority.toFloat()
}
