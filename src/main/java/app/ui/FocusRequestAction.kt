/*
 * Posts a FocusRequestRunnable2 so it runs later from the EditText's message queue.
 */
package app.ui

import android.widget.EditText

class FocusRequestAction(private val editText: EditText) :
    () -> Unit {

    override fun invoke() {
        editText.post(
            FocusRequestRunnable2(editText)
        )

    }
}
