package app.ui

/**
 * Focuses the EditText held by the FocusSearchAction whenever it runs.
 */
class ViewFocusRunnable(val holder: FocusSearchAction) : Runnable {

    override fun run() {
        holder.editText.requestFocus()
    }
}
