package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import app.ui.dialogs.CheckoutPresenter;

/**
 * Buttons of the dialog shown when an order was not saved. Mode 0 (the cart is empty) closes the
 * checkout; mode 1 places the order again.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final CheckoutPresenter presenter;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        if (mode == 0) {
            ((Activity) presenter.getFragment().requireContext()).finish();
        } else {
            presenter.placeOrder();
        }
    }

    public ActionClickListener(int mode, CheckoutPresenter presenter)
    {
        this.mode = mode;
        this.presenter = presenter;
    }
}
