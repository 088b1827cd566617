package app.ui.dialogs

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.MobikulApplication

/**
 * StartActivityClickListener - Dismisses the dialog and starts the login intent given by the application
 */
class StartActivityClickListener(val presenter: ProductListPresenter) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()

        // Dismisses first, then opens login. The cast requires presenter.context to be a
        // BaseActivity whose application is a MobikulApplication.
        presenter.context.startActivity(((presenter.context as BaseActivity).application as MobikulApplication).getLoginIntent(presenter.context))
    }
}
