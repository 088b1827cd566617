/*
 * Opens one of five screens from the home activity's bottom sheet and then hides the sheet, with
 * mode picking the fragment: 0 MyOrdersFragment, 1 AccountInfoFragment, 2 SettingsBottomSheet, 3
 * AddressBookFragment and 4 ContactUsFragment. Each branch passes a new fragment to addFragment
 * with true, then looks up the bottom_sheet_parent view and sets it to GONE.
 */
package unnamed;

import android.view.View;

import com.lorvilia.mobikul.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.ResourceIds;
import app.ui.AccountInfoFragment;
import app.ui.AddressBookFragment;
import app.ui.ContactUsFragment;
import app.ui.MyOrdersFragment;
import app.ui.SettingsBottomSheet;

public final class HomeBottomSheetClickListener implements View.OnClickListener
{
    /**
     * Values 0 to 4 are handled; any other value throws NullPointerException on click.
     */
    public final int mode;
    /**
     * Cast to HomeActivity in each branch, both for addFragment and for findViewById.
     */
    public final Object target;

    // Each screen goes on the back stack, as addFragment does by default.
    @Override
    public final void onClick(View it)
    {
        switch(this.mode){
        case 0:
            ((HomeActivity)this.target).addFragment(new MyOrdersFragment(), true);
            // The lookup runs after addFragment, so the sheet is hidden only once the new screen
            // has been requested; if the view is missing, the null check throws and the sheet
            // stays visible.
            View bottomSheetParent = ((HomeActivity)this.target).findViewById(ResourceIds.bottom_sheet_parent);
            Intrinsics.checkNotNullExpressionValue(bottomSheetParent, "bottom_sheet_parent");
            // 8 is View.GONE, so the sheet takes no space in the layout.
            bottomSheetParent.setVisibility(8);
            return;
        case 1:
            ((HomeActivity)this.target).addFragment(new AccountInfoFragment(), true);
            bottomSheetParent = ((HomeActivity)this.target).findViewById(ResourceIds.bottom_sheet_parent);
            Intrinsics.checkNotNullExpressionValue(bottomSheetParent, "bottom_sheet_parent");
            bottomSheetParent.setVisibility(8);
            return;
        case 2:
            ((HomeActivity)this.target).addFragment(new SettingsBottomSheet(), true);
            bottomSheetParent = ((HomeActivity)this.target).findViewById(ResourceIds.bottom_sheet_parent);
            Intrinsics.checkNotNullExpressionValue(bottomSheetParent, "bottom_sheet_parent");
            bottomSheetParent.setVisibility(8);
            return;
        case 3:
            ((HomeActivity)this.target).addFragment(new AddressBookFragment(), true);
            bottomSheetParent = ((HomeActivity)this.target).findViewById(ResourceIds.bottom_sheet_parent);
            Intrinsics.checkNotNullExpressionValue(bottomSheetParent, "bottom_sheet_parent");
            bottomSheetParent.setVisibility(8);
            return;
        case 4:
            ((HomeActivity)this.target).addFragment(new ContactUsFragment(), true);
            bottomSheetParent = ((HomeActivity)this.target).findViewById(ResourceIds.bottom_sheet_parent);
            Intrinsics.checkNotNullExpressionValue(bottomSheetParent, "bottom_sheet_parent");
            bottomSheetParent.setVisibility(8);
            return;
        default:
            throw null;
        }
    }

    public HomeBottomSheetClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
