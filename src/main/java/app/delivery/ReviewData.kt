package app.delivery

import androidx.databinding.BaseObservable

/**
 * The review form's text and priority; the binding reads and writes the fields directly.
 */
class ReviewData : BaseObservable() {
    @JvmField
    var title: String = ""
    @JvmField
    var subtitle: String = ""
    @JvmField
    var description: String = ""
    @JvmField
    var priority: Int = 1
}
