package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.cartpk.android1.R;

import app.ui.dialogs.ProductDetailsPresenter;
import app.ui.dialogs.WishListRemoveListener;

/**
 * The two entries of the wish-list popup on the product page, shown for a product already in the
 * wish list. Entry 0 adds it again with the options now chosen; entry 1 asks before removing it.
 * Either entry closes the popup.
 */
public final class WishListPopupClickListener implements View.OnClickListener {

    public final int entry;
    public final ProductDetailsPresenter presenter;
    public final PopupWindow window;

    public WishListPopupClickListener(int entry, ProductDetailsPresenter presenter, PopupWindow window) {
        this.entry = entry;
        this.presenter = presenter;
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        window.dismiss();
        if (entry == 0) {
            presenter.addToWishList();
            return;
        }
        new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.remove_item)
                .setPositiveButton(R.string.yes_remove_it, new WishListRemoveListener(presenter))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
