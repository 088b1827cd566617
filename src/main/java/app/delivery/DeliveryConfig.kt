package app.delivery

/**
 * priority defaults to 1; the text fields start empty, never null.
 */
class DeliveryConfig : androidx.databinding.BaseObservable() {
    var title: String = ""
    var subtitle: String = ""
    var description: String = ""
    var priority: Int = 1
    var nickName: String = ""
    var comment: String = ""
    var rating: Float = 0f
}
