/*
 * A Runnable that moves input focus to the given EditText when it runs.
 */
package app.ui

import android.widget.EditText

internal class FocusRequester(private val editText: EditText) : Runnable {

    override fun run() {
        editText.requestFocus()
    }

}
