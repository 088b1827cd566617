/*
 * Moves input focus to the given action's edit text when run.
 */
package app.ui

internal class FocusRunnable2(val cardForm: PostFocusAction):Runnable{
    override fun run() {
        cardForm.editText.requestFocus()
    }
}
