/*
 * Requests input focus for the owner's editText each time this runnable runs.
 */
package app.ui

class FocusRequestRunnable(private val owner: PostToEditText) : Runnable {
    override fun run() {
        owner.editText.requestFocus()
    }
}
