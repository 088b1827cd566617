/*
 * Copies the gender spinner's selected position into the sign-up form; a null signUpForm makes the
 * !! throw.
 */
package app.ui

import android.view.View
import android.widget.AdapterView

class GenderSpinnerListener(private val fragment: ConfirmDialog) : AdapterView.OnItemSelectedListener{
    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        fragment.viewModel.signUpForm!!.gender = pos
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
