package app.ui

/**
 * Focuses the EditText held by the PostToEditText whenever it runs.
 */
class ViewFocusRunnable(val holder: PostToEditText) : Runnable {

    override fun run() {
        holder.editText.requestFocus()
    }
}
