/*
 * Dismisses a dialog and then acts on a billing address fragment: mode 0 calls its onConfirm, and
 * mode 1, if the presenter holds a shipping methods model, empties that model's list, passes it
 * back through the presenter's updateShippingMethods and then calls showShippingMethods.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvilia.mobikul.models.checkout.ShippingMethodsModel;

import kotlin.jvm.internal.Intrinsics;
import app.ui.BillingAddressFragment;

import java.util.ArrayList;

public final class ShippingMethodsResetClickListener implements DialogInterface.OnClickListener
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
            ((BillingAddressFragment)this.target).onConfirm();
            return;
        case 1:
            if (dialog == null) {
                Intrinsics.checkNotNullParameter(null, "dialogInterface");
                throw null;
            }
            dialog.dismiss();
            // Without a model, mode 1 does nothing beyond dismissing the dialog.
            if (((BillingAddressFragment)this.target).getPresenter().shippingMethodsModel != null) {
                ShippingMethodsModel shippingMethodsModel = ((BillingAddressFragment)this.target).getPresenter().shippingMethodsModel;
                // getPresenter() is called again for this read; a null model here makes throwNpe
                // throw before the list changes.
                if (shippingMethodsModel == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The list is emptied before updateShippingMethods receives the model, so the
                // update gets a model with no methods.
                shippingMethodsModel.setShippingMethods(new ArrayList<>());
                ((BillingAddressFragment)this.target).getPresenter().updateShippingMethods(((BillingAddressFragment)this.target).getPresenter().shippingMethodsModel);
                ((BillingAddressFragment)this.target).showShippingMethods();
            }
            return;
        default:
            throw null;
        }
    }

    public ShippingMethodsResetClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
