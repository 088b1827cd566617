/*
 * Forwards every click to the owner's onItemActionClicked, whichever view was clicked.
 */
package app.ui

import android.view.View

internal class ItemActionClickListener(private val owner: CustomOptionsView) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.onItemActionClicked()
    }
}
