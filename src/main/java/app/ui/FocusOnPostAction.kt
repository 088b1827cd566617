/*
 * When invoked, it posts a ParentFocusRunnable2 to the EditText, so focus is requested later on
 * the UI thread.
 */
package app.ui

import android.widget.EditText

class FocusOnPostAction(val editText: EditText) : () -> Unit {

    override fun invoke() {
        editText.post(ParentFocusRunnable2(this))
    }
}
