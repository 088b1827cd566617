/*
 * Handles a dialog button for a ProductAttributeHost. Mode 0 dismisses the dialog and asks the
 * host to loadData again; mode 1 dismisses the dialog and leaves the host open.
 */
package unnamed;

import android.content.DialogInterface;

import app.ui.ProductAttributeHost;
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel;

public final class ProductDetailsPageCloseListener implements DialogInterface.OnClickListener {

    /**
     * Values other than 0 and 1 make onClick throw NullPointerException.
     */
    public final int mode;
    /**
     * Cast to ProductAttributeHost in each branch, so a wrong type fails with ClassCastException
     * at click time.
     */
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                if (dialogInterface != null) {
                    // Dismissal comes first, so the reload does not run behind a visible dialog.
                    dialogInterface.dismiss();
                    ((ProductAttributeHost) target).loadData();
                    return;
                }
                // A null dialogInterface throws here from Kotlin's parameter null check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            case 1:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    ProductDetailsPageModel productDetailsPageModel = ((ProductAttributeHost) target).getContentBinding().productDetails;
                    return;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            default:
                throw null;
        }
    }

    public ProductDetailsPageCloseListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
