/*
 * Posted by FocusRequestLambda; requests focus on that lambda's EditText when run.
 */
package app.ui

class ParentFocusRunnable(private val ell: FocusRequestLambda) : Runnable {
    override fun run() {
        ell.editText.requestFocus()
    }
}
