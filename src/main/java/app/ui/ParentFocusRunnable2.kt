/*
 * Requests focus for the EditText held by the given FocusOnPostAction when run.
 */
package app.ui

class ParentFocusRunnable2(val holder: FocusOnPostAction) : Runnable {

    override fun run() {
        holder.editText.requestFocus()
    }
}
