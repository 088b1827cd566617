/*
 * When invoked, posts a FocusRunnable2 holding this action to the EditText, so it runs later on
 * the UI thread.
 */
package app.ui

import android.widget.EditText

internal class PostFocusAction(val editText: EditText) : Function0<Unit> {

    override fun invoke() {
        editText.post(FocusRunnable2(this))
    }

}
