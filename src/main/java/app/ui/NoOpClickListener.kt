package app.ui

import android.view.View

/**
 * Does nothing; set on textSeventh while account info is loading.
 * Setting it still makes a view clickable; the click does nothing.
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        // no operation
    }
}
