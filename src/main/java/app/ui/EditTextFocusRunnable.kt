/*
 * Runnable that requests input focus for the wrapped EditText when it runs.
 */
package app.ui

import android.widget.EditText

class EditTextFocusRunnable(private val et: EditText) : Runnable {
    override fun run() {
        et.requestFocus()
    }
}
