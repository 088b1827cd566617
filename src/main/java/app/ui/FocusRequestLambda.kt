/*
 * When invoked, posts a ParentFocusRunnable so the EditText requests focus later on the UI thread.
 */
package app.ui

import android.widget.EditText

class FocusRequestLambda(val editText: EditText) : () -> Unit {
    override fun invoke() {
        editText.post(ParentFocusRunnable(this))
    }
}
