/*
 * Runnable, posted by FocusEditTextAction, that focuses that action's EditText when run.
 */
package app.ui

internal class FocusRequester2(private val host: FocusEditTextAction) : Runnable {
    override fun run() {
        host.editText.requestFocus()
    }
}
