/*
 * Binds one cart row. The constructor maps fifteen views, clears their tags, tags the root with
 * this binding, creates five click listeners with source ids 1 to 5, and marks everything dirty
 * through invalidateAll. Changes to the observed CartItem arrive in onFieldChange, which sets bits
 * in mDirtyFlags. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. Bit 32 means a full rebind, bit 1 a whole-model change and
 * bit 16 a change of model field 35. onClick receives every listener's source id but its body is
 * empty.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.catalog.CartItem;

import app.checkout.BindingAdapters;
import app.checkout.DeviceUtils;
import app.listeners.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CartItemBinding2 extends SummaryTableBinding implements ClickListener.ClickHandler {

    /**
     * Bit mask of pending work. Every method here reads or changes it inside synchronized (this),
     * except the constructor.
     */
    public long mDirtyFlags;
    public final AppCompatImageView mboundView1;
    public final AppCompatTextView mboundView10;
    public final AppCompatImageView mboundView11;
    public final RelativeLayout mboundView13;
    public final RelativeLayout mboundView14;
    public final AppCompatTextView mboundView2;
    public final LinearLayoutCompat mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView9;
    public final View.OnClickListener mOnDecreaseClick;
    public final View.OnClickListener mOnIncreaseClick;
    public final View.OnClickListener mOnRootClick;
    public final View.OnClickListener mOnOptionsClick;
    public final View.OnClickListener mOnDeleteClick;

    public CartItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots are filled; the private constructor reads slots 0 to 14 and casts each one
        // to the view type it expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, null));
    }

    // The views are mapped once and handed on here.
    private CartItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the model at id 0. Slots 0,
        // 12, 3, 8 and 7 go to the superclass as the root, content, table, badge and stock views.
        super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[0], (LinearLayoutCompat) bindings[12], (TableLayout) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7]);
        // All bits are set until invalidateAll replaces them with the full-rebind bit a few lines
        // below.
        mDirtyFlags = -1;
        rootLayout.setTag(null);
        contentLayout.setTag(null);
        mboundView1 = (AppCompatImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (AppCompatTextView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (AppCompatImageView) bindings[11];
        mboundView11.setTag(null);
        mboundView13 = (RelativeLayout) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (RelativeLayout) bindings[14];
        mboundView14.setTag(null);
        mboundView2 = (AppCompatTextView) bindings[2];
        mboundView2.setTag(null);
        mboundView4 = (LinearLayoutCompat) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (AppCompatTextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (AppCompatTextView) bindings[6];
        mboundView6.setTag(null);
        mboundView9 = (AppCompatTextView) bindings[9];
        mboundView9.setTag(null);
        dividerLayout.setTag(null);
        discountBadge.setTag(null);
        stockLabel.setTag(null);
        // Tagging the root lets the data binding library find this binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids are not in field order: root 1, options 2, delete 3, decrease 4, increase 5.
        // onClick would have to switch on these numbers.
        mOnDecreaseClick = new ClickListener(this, 4);
        mOnIncreaseClick = new ClickListener(this, 5);
        mOnRootClick = new ClickListener(this, 1);
        mOnOptionsClick = new ClickListener(this, 2);
        mOnDeleteClick = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier field bits are dropped. Every view-updating
            // check in executeBindings includes 0x20, so nothing is lost.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including bits that no view check reacts to.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id returns false, which means no rebind is
        // scheduled.
        switch(localFieldId) {
            case 0 :
                return onChangeModel((CartItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CartItem Model, int fieldId) {
        // Field id 0 signals that the whole object changed, and it sets the model bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copy and clear under the lock, so changes that arrive while views are being set
            // raise fresh bits for the next pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long stockDirty = flags & 0x23L;
        if (stockDirty != 0L && stockDirty != 0L) {
            flags |= 0x400000L;
        }
        long modelDirty;
        String onlyXLeftText;
        String xOffText;
        int modelSet;
        int badgeVisibility;
        // 0x21 is contained in 0x31, so this branch runs when bit 1 or 32 is set. Example: flags
        // 16 alone matches 0x31 but not 0x21, so it falls to the else branch with null texts and
        // badge visibility 0.
        if ((flags & 0x31L) != 0L && (modelDirty = flags & 0x21L) != 0L) {
            if (modelDirty != 0L) {
                flags |= 0x40000L;
            }
            // The stock text is formatted with 0.0, and the discount text with a single null
            // argument.
            onlyXLeftText = mboundView10.getResources().getString(R.string.only_x_left, Double.valueOf(0.0));
            xOffText = discountBadge.getResources().getString(R.string.x_off, new Object[]{null});
            if ((flags & 0x21L) != 0L) {
                flags |= 0x80L;
            }
            if ((flags & 0x21L) != 0L) {
                flags |= 0x800L;
            }
            // modelSet 1 later forces hideDivider to 1. The value 8 is View.GONE for the badge and
            // the stock label.
            modelSet = 1;
            badgeVisibility = 8;
        } else {
            onlyXLeftText = null;
            xOffText = null;
            modelSet = 0;
            badgeVisibility = 0;
        }
        long contextDirty = flags & 0x21L;
        if (contextDirty != 0L) {
            if (contextDirty != 0L) {
                flags |= 0x2000000L;
            }
            if ((flags & 0x21L) != 0L) {
                // The branch taken is recorded only in flags. Of these bits, only 0x8000 is read
                // later, by the block that follows the divider check.
                flags |= DeviceUtils.SessionUtils.isLoggedIn(getRoot().getContext()) ? 8192L : 4096L;
            }
            if ((flags & 0x21L) != 0L) {
                if (DeviceUtils.SessionUtils.isLoggedIn(getRoot().getContext()) && DeviceUtils.SessionUtils.isWishlistEnabled(getRoot().getContext())) {
                    flags |= 0x8000L;
                } else {
                    flags |= 0x4000L;
                }
            }
        }
        int hideDivider;
        // The divider decision starts from bit 0x40. The layout block below overrides it whenever
        // the model texts were computed.
        if ((flags & 0x40L) != 0L) {
            hideDivider = 1;
        } else {
            hideDivider = 0;
        }
        // These values are computed but never used.
        if ((flags & 0x808000L) != 0L) {
            long enabledBits = flags & 0x8000L;
            int enabledSign = enabledBits < 0L ? -1 : enabledBits == 0L ? 0 : 1;
            long stockBits = flags & 0x800000L;
            int stockSign = stockBits < 0L ? -1 : stockBits == 0L ? 0 : 1;
        }
        long layoutDirty = flags & 0x21L;
        int dividerVisibility;
        int decreaseVisibility;
        // Example: after invalidateAll, flags is 32, so modelSet is 1 and hideDivider is 1. flags
        // gains 512, dividerVisibility becomes 8 (GONE), and decreaseVisibility is 8.
        if (layoutDirty != 0L) {
            if (modelSet != 0) {
                hideDivider = 1;
            }
            if (DeviceUtils.SessionUtils.isLoggedIn(getRoot().getContext())) {
                // The wishlist result is discarded here.
                DeviceUtils.SessionUtils.isWishlistEnabled(getRoot().getContext());
            }
            if (layoutDirty != 0L) {
                flags |= hideDivider != 0 ? 512L : 256L;
            }
            if ((flags & 0x21L) != 0L) {
                flags |= 0x10000L;
            }
            dividerVisibility = hideDivider != 0 ? 8 : 0;
            decreaseVisibility = 8;
        } else {
            dividerVisibility = 0;
            decreaseVisibility = 0;
        }
        long qtyDirty = flags & 0x23L;
        int onlyXLeftVisibility;
        if (qtyDirty != 0L) {
            // Any of bits 1, 2 or 32 hides the stock text (8 is GONE). When none is set,
            // visibility stays 0 but is not applied.
            flags = qtyDirty != 0L ? flags | 0x100000L : flags;
            onlyXLeftVisibility = 8;
        } else {
            onlyXLeftVisibility = 0;
        }
        // The listeners are final and independent of the model, so they are attached only on a
        // full rebind.
        if ((flags & 0x20L) != 0L) {
            rootLayout.setOnClickListener(mOnRootClick);
            mboundView11.setOnClickListener(mOnDeleteClick);
            mboundView13.setOnClickListener(mOnDecreaseClick);
            mboundView14.setOnClickListener(mOnIncreaseClick);
            mboundView4.setOnClickListener(mOnOptionsClick);
        }
        // The null texts clear their views. stockLabel shares the badge's visibility value.
        if ((flags & 0x21L) != 0L) {
            contentLayout.setVisibility(0);
            // The image loader gets null for both of its arguments.
            BindingAdapters.loadImage(mboundView1, null, null);
            TextViewBindingAdapter.setText(mboundView10, onlyXLeftText);
            mboundView13.setVisibility(decreaseVisibility);
            TextViewBindingAdapter.setText(mboundView2, null);
            TextViewBindingAdapter.setText(mboundView6, null);
            TextViewBindingAdapter.setText(mboundView9, null);
            dividerLayout.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(discountBadge, xOffText);
            discountBadge.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(stockLabel, null);
            stockLabel.setVisibility(badgeVisibility);
        }
        if ((flags & 0x23L) != 0L) {
            mboundView10.setVisibility(onlyXLeftVisibility);
        }
        // A field-35 change alone reaches only this step and the text computation above.
        if ((flags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(mboundView5, null);
        }
    }

    /**
     * Every row tap routes here with its source id. Nothing happens for any id.
     */
    @Override
    public final void onClick(int sourceId, View view) {
    }
}
