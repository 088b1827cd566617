/*
 * Runnable that moves focus to its EditText when run, such as after being posted.
 */
package app.ui

import android.widget.EditText

class FocusRunnable(private val editText: EditText) : Runnable {

    override fun run() {
        editText.requestFocus()
    }
}
