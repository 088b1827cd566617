/*
 * Works directly on WishListFragment's fields and methods. The retry winds pageNumber back by one
 * before asking the fragment to load again. The close path goes through the host activity's back
 * handling, not through finish.
 */
package unnamed;

import android.content.DialogInterface;

import app.ui.WishListFragment;

/**
 * Button handler for dialogs shown by WishListFragment. Mode 0 retries the load and mode 1
 * closes the screen. Any other mode throws NullPointerException on click.
 */
public final class WishListDialogListener implements DialogInterface.OnClickListener {

    /**
     * Set once in the constructor and read on every click.
     */
    public final int mode;
    /**
     * Cast to WishListFragment inside each branch, so a wrong type fails with ClassCastException
     * at click time.
     */
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    WishListFragment wishListFragment = (WishListFragment) target;
                    // The decrement must come before loadWishList so that call sees the lowered
                    // value; for example, pageNumber 2 becomes 1. No lower bound is applied here.
                    wishListFragment.pageNumber--;
                    wishListFragment.loadWishList();
                    return;
                }
                // A null dialogInterface throws here from Kotlin's parameter check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            case 1:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    ((WishListFragment) target).requireActivity().onBackPressed();
                    return;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            default:
                throw null;
        }
    }

    public WishListDialogListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
