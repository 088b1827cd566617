package app.ui

import android.widget.EditText

/**
 *
 * Requests focus for the given edit text.
 *
 */
class FocusRequester3(val editText: EditText) : Runnable {

    /**
     * As a Runnable, the focus request can be run later instead of at creation time.
     */
    override fun run() {
        editText.requestFocus()
    }
}
