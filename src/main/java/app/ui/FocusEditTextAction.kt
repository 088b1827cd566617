/*
 * Posts a focus request for its EditText to the view's message queue.
 */
package app.ui

import android.widget.EditText

internal class FocusEditTextAction(val editText: EditText) : () -> Unit {
    override fun invoke() {
        editText.post(FocusRequester2(this))
    }
}
