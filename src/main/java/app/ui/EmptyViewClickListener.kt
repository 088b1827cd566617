/*
 * Click listener with an empty body, so clicks on its view do nothing.
 */
package app.ui

import android.view.View

object EmptyViewClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
