/*
 * Sends a back press to the host activity of an address book fragment, but only when that
 * fragment's caller name is "StripePaymentFragment"; modes 0 and 1 behave the same.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.AddressBookFragment;

public final class StripePaymentBackClickListener implements View.OnClickListener
{
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View it)
    {
        switch(this.mode){
        case 0:
            // areEqual also accepts a null caller name, which counts as no match and leaves the
            // click without effect.
            if (Intrinsics.areEqual(((AddressBookFragment)this.target).getCallerFragmentName(), "StripePaymentFragment")) {
                ((AddressBookFragment)this.target).requireActivity().onBackPressed();
            }
            return;
        case 1:
            if (Intrinsics.areEqual(((AddressBookFragment)this.target).getCallerFragmentName(), "StripePaymentFragment")) {
                ((AddressBookFragment)this.target).requireActivity().onBackPressed();
            }
            return;
        default:
            throw null;
        }
    }

    public StripePaymentBackClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
