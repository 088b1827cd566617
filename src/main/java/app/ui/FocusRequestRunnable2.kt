/*
 * Gives focus to the wrapped EditText each time the runnable runs.
 */
package app.ui

import android.widget.EditText

class FocusRequestRunnable2(val editText: EditText) : Runnable {
    override fun run() {
        editText.requestFocus()
    }
}
