/*
 * A Runnable that requests focus for its given EditText each time it runs.
 */
package app.ui

import android.widget.EditText

class EditTextFocusRunnable2(private val editText: EditText) : Runnable {

    override fun run() {
        editText.requestFocus()
    }
}
