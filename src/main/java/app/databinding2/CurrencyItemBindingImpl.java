/*
 * Binds one currency row. It shows a currency's code and label, and shows the check icon only when
 * that code matches the code stored in the session. A tap on a different currency stores it in the
 * session and restarts at the splash screen. setCurrencyHandler sets dirty bit 1 and setCurrency
 * sets bit 2, and each requests a rebind; invalidateAll sets bit 4 for a full pass.
 * executeBindings takes the pending bits and updates only the views those bits cover, and the full
 * pass also attaches the click listener. The handler changes no view and is only checked when a
 * tap arrives.
 */
package app.databinding2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.checkout.DeviceUtils;
import app.listeners.ClickListener;
import app.ui.dialogs.EmptyHolder2;

import com.lorvilia.mobikul.activities.SplashScreenActivity;
import com.lorvilia.mobikul.models.homepage.Currency;

public class CurrencyItemBindingImpl extends CurrencyBinding2 implements ClickListener.ClickHandler {

    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll() replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView codeText;
    public final AppCompatTextView labelText;
    public final AppCompatImageView selectedIcon;
    public final View.OnClickListener clickListener;

    public CurrencyItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Collects the layout's four views by index: slot 0 is the row container and slots 1 to 3
        // are the code, label and icon views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private CurrencyItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayoutCompat) bindings[0]);
        this.container.setTag(null);
        this.codeText = (AppCompatTextView) bindings[1];
        this.codeText.setTag(null);
        this.labelText = (AppCompatTextView) bindings[2];
        this.labelText.setTag(null);
        this.selectedIcon = (AppCompatImageView) bindings[3];
        this.selectedIcon.setTag(null);
        // Stores the binding on its root view so it can be looked up again from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 comes back to onClick, which does not read it. The listener is created
        // before invalidateAll() so it is already assigned when the first full pass attaches it.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCurrencyHandler(@Nullable EmptyHolder2 currencyHandler) {
        this.currencyHandler = currencyHandler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setCurrency(@Nullable Currency currency) {
        this.currency = currency;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A setter that runs during this pass
        // sets its bit again and gets a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Currency currency = this.currency;
        String currencyCode = null;
        String currencyLabel = null;
        boolean isSelectedCurrency = false;
        int selectedIconVisibility = 0;

        // Mask 6 is the currency bit or the full-rebind bit, so a change of handler alone (bit 1)
        // rewrites nothing.
        if ((dirtyFlags & 6) != 0) {
            if (currency != null) {
                // read currency.label
                currencyLabel = currency.getLabel();
                // read currency.code
                currencyCode = currency.getCode();
            }

            // With no currency or no code, the row is never marked selected.
            if (currencyCode != null) {
                // compare this item's code with the currency currently selected
                isSelectedCurrency = currencyCode.equals(DeviceUtils.SessionUtils.getCurrencyCode(getRoot().getContext()));
            }
            if ((dirtyFlags & 6) != 0) {
                if (isSelectedCurrency) {
                    dirtyFlags |= 16L;
                }
                else {
                    dirtyFlags |= 8L;
                }
            }

            // Example: an item code of EUR with EUR stored in the session gives VISIBLE. With USD
            // stored it gives GONE, and the icon takes no space.
            selectedIconVisibility = ((isSelectedCurrency) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 4) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.codeText, currencyCode);
            TextViewBindingAdapter.setText(this.labelText, currencyLabel);
            this.selectedIcon.setVisibility(selectedIconVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        EmptyHolder2 currencyHandler = this.currencyHandler;
        Currency currency = this.currency;

        // The handler only gates the action; none of its methods are called.
        if (currencyHandler != null) {
            // TextUtils.equals treats two nulls as equal, so a tap on the currency already in the
            // session writes nothing and starts nothing.
            Context context = view.getContext();
            // switching to another currency stores it and restarts from the splash screen
            if (!TextUtils.equals(DeviceUtils.SessionUtils.getCurrencyCode(context), currency.getCode())) {
                String label = currency.getLabel();
                // A null label or code is skipped, so no null is written to the session.
                if (label != null) {
                    DeviceUtils.SessionUtils.setCurrencyLabel(view.getContext(), label);
                }
                String code = currency.getCode();
                if (code != null) {
                    DeviceUtils.SessionUtils.setCurrencyCode(view.getContext(), code);
                }
                // Both session values and the invalid flag are written before the activity is
                // started, so the started screen reads the new state.
                DeviceUtils.SessionUtils.setHomePageDataValid(view.getContext(), false);
                Intent intent = new Intent(view.getContext(), SplashScreenActivity.class);
                view.getContext().startActivity(intent);
            }
        }
    }
}
