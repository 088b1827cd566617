/*
 * When invoked, posts a FocusRequestRunnable to the EditText's message queue.
 */
package app.ui

import android.widget.EditText

class PostToEditText(val editText: EditText) : () -> Unit {
    override operator fun invoke() {
        editText.post (FocusRequestRunnable(this))
    }
}
