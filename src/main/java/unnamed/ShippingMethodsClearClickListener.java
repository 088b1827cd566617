/*
 * Dismisses a dialog and then acts on a cart checkout fragment: mode 0 calls loadShippingMethods,
 * and mode 1, when the fragment's binding holds a shipping methods model, empties its list, passes
 * the model back through updateShippingMethods and calls showShippingMethods.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.models.checkout.ShippingMethodsModel;

import kotlin.jvm.internal.Intrinsics;
import app.ui.CartCheckoutFragment;

import java.util.ArrayList;

public final class ShippingMethodsClearClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch(this.mode){
        case 0:
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            ((CartCheckoutFragment)this.target).loadShippingMethods();
            return;
        case 1:
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            // With no model in the binding, mode 1 only dismisses the dialog.
            if (((CartCheckoutFragment)this.target).getContentViewBinding().shippingMethodsModel != null) {
                ShippingMethodsModel shippingMethodsModel = ((CartCheckoutFragment)this.target).getContentViewBinding().shippingMethodsModel;
                // The field is read again here; if it is null at this point, throwNpe throws
                // before the list is replaced.
                if (shippingMethodsModel == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A fresh empty list replaces the old one, so the model handed to
                // updateShippingMethods holds no methods.
                shippingMethodsModel.setShippingMethods(new ArrayList<>());
                ((CartCheckoutFragment)this.target).getContentViewBinding().updateShippingMethods(((CartCheckoutFragment)this.target).getContentViewBinding().shippingMethodsModel);
                ((CartCheckoutFragment)this.target).showShippingMethods();
            }
            return;
        default:
            throw null;
        }
    }

    public ShippingMethodsClearClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
