package app.ui

import android.view.View

/**
 * Setting it still makes a view clickable; the click does nothing.
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // no operation
    }
}
