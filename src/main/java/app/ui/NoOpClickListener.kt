package app.ui

import android.view.View

/**
 * Does nothing; set on textSeventh while account info is loading.
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {

    }
}
