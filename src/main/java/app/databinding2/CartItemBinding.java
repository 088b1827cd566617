/*
 * Binds one cart line to its image, name, prices, discount, quantity, remaining-stock note and
 * option table. It also routes three click targets to a CartItemClickListener. Setters and field
 * changes on the registered cart item each set a dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits, derives visibilities and sets only the views whose masks match.
 * The cart item is the one observed field (id 0). A whole-object change rebinds every item view,
 * while field 35 refreshes only the quantity text.
 */
package app.databinding2;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.catalog.CartItem;
import com.lorvilia.mobikul.models.user.OptionsItem;

import app.checkout.BindingAdapters;
import app.listeners.ClickListener;
import app.ui.dialogs.CartItemClickListener;

import java.util.ArrayList;

public class CartItemBinding extends CartTotalsBinding implements ClickListener.ClickHandler {

    public final LinearLayoutCompat rootLayout;
    public final AppCompatImageView imageView;
    public final AppCompatTextView subTotalView;
    public final AppCompatTextView qtyLeftView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView finalPriceView;
    public final AppCompatImageView removeView;
    public final LinearLayoutCompat actionLayout;
    public final AppCompatTextView qtyView;
    /**
     * Dirty bits: 0x1 cart item, 0x2 position, 0x4 threshold switch, 0x8 listener, 0x10 cart item
     * field 35, 0x20 full rebind. The constructor's invalidateAll replaces the -1 start value.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener removeListener;
    public final View.OnClickListener quantityListener;
    public final View.OnClickListener itemClickListener;

    public CartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, null));
    }

    // Takes the views mapped once by the public constructor.
    private CartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Twelve slots are mapped, with one observed field, the cart item. Slots 3, 6 and 5 become
        // the superclass views totalsTable, subtotalLabel and totalLabel.
        super(bindingComponent, view, 1, (TableLayout) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.subTotalView = (AppCompatTextView) bindings[10];
        this.subTotalView.setTag(null);
        this.qtyLeftView = (AppCompatTextView) bindings[11];
        this.qtyLeftView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.finalPriceView = (AppCompatTextView) bindings[4];
        this.finalPriceView.setTag(null);
        this.removeView = (AppCompatImageView) bindings[7];
        this.removeView.setTag(null);
        this.actionLayout = (LinearLayoutCompat) bindings[8];
        this.actionLayout.setTag(null);
        this.qtyView = (AppCompatTextView) bindings[9];
        this.qtyView.setTag(null);
        this.totalsTable.setTag(null);
        this.subtotalLabel.setTag(null);
        this.totalLabel.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1, 2 and 3 given here are the ones onClick switches on, so a change to one
        // must be made in both places.
        this.removeListener = new ClickListener(this, 2);
        this.quantityListener = new ClickListener(this, 3);
        this.itemClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Id 1 (the row) opens the product, and id 2 (the remove icon) removes the item by its id. Id
     * 3 (the quantity area) passes the clicked view and the stored position, which is null if
     * setThreshold was never called. Without a listener nothing happens, and ids 1 and 2 also need
     * an item.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    CartItemClickListener listener = this.mCartSummary;
                    Integer position = this.mThreshold;
                    if (listener != null) {
                        listener.changeQty(view, position);
                    }
                }
            } else {
                CartItemClickListener listener = this.mCartSummary;
                CartItem item = this.mCartItem;
                if (listener != null && item != null) {
                    listener.removeItem(item.getId());
                }
            }
        } else {
            CartItemClickListener listener = this.mCartSummary;
            CartItem item = this.mCartItem;
            if (listener != null && item != null) {
                listener.openProduct(item.getProductId(), item.getName(), item.getDominantColor(), item.getGroupedProductId());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean showThreshold = this.mShowThreshold;
        CartItem cartItem = this.mCartItem;
        // Mask 0x25 covers the item, the threshold switch and a full rebind. When the switch is on
        // it tags the pass with 0x8000, and only then is the item's own isShowThreshold read
        // below.
        long thresholdFlags = dirty & 0x25L;
        if (thresholdFlags != 0L) {
            if (showThreshold) {
                dirty |= 0x8000L;
            } else {
                dirty |= 0x4000L;
            }
        }
        ArrayList<OptionsItem> optionItems = null;
        String qty = null;
        String qtyLeftText = null;
        String discountText = null;
        String formattedFinalPrice = null;
        String image = null;
        String formattedPrice = null;
        String dominantColor = null;
        String subTotal = null;
        String name = null;
        boolean noOptionList = false;
        int specialPriceVisibility = 0;
        // Mask 0x31 adds field 35 to the item bits. On a field-35-only pass just qty is read, and
        // only the quantity text is set further down.
        if ((dirty & 0x31L) != 0L) {
            qty = cartItem != null ? cartItem.getQty() : null;
            long itemFlags = dirty & 0x21L;
            if (itemFlags != 0L) {
                double remainingQty = 0.0;
                boolean hasSpecialPrice = false;
                String discountPercentage = null;
                if (cartItem != null) {
                    remainingQty = cartItem.getRemainingQty();
                    formattedFinalPrice = cartItem.getFormattedFinalPrice();
                    discountPercentage = cartItem.getDiscountPercentage();
                    hasSpecialPrice = cartItem.hasSpecialPrice();
                    image = cartItem.getImage();
                    formattedPrice = cartItem.getFormattedPrice();
                    dominantColor = cartItem.getDominantColor();
                    optionItems = cartItem.getOptionItems();
                    subTotal = cartItem.getSubTotal();
                    name = cartItem.getName();
                }
                if (itemFlags != 0L) {
                    dirty |= hasSpecialPrice ? 512L : 256L;
                }
                // With no item, the remaining count is 0.0 and the percentage is null, yet both
                // are still formatted into the strings.
                qtyLeftText = this.qtyLeftView.getResources().getString(R.string.only_x_left, Double.valueOf(remainingQty));
                discountText = this.subtotalLabel.getResources().getString(R.string.x_off, discountPercentage);
                // The discount text and the original price show only when the item has a special
                // price.
                specialPriceVisibility = hasSpecialPrice ? 0 : 8;
                noOptionList = optionItems == null;
                if ((dirty & 0x21L) != 0L) {
                    if (noOptionList) {
                        dirty |= 0x80L;
                    } else {
                        dirty |= 0x40L;
                    }
                }
            }
        }
        // Hides the options when the list exists but is empty; the noOptionList check below adds
        // the null case. An empty list sets 0x40 and has size 0, so the table is hidden, while a
        // two-entry list keeps it visible.
        boolean hideOptions = (dirty & 0x40L) != 0L && (optionItems != null ? optionItems.size() : 0) == 0;
        boolean showQtyLeft;
        // The remaining-stock note shows only when both the binding's switch and the item's
        // isShowThreshold are true. The switch on with the item flag false gives GONE, and so does
        // the switch off.
        if ((dirty & 0x8000L) != 0L && cartItem != null) {
            showQtyLeft = cartItem.isShowThreshold();
        } else {
            showQtyLeft = false;
        }
        long optionFlags = dirty & 0x21L;
        int optionsVisibility = 0;
        if (optionFlags != 0L) {
            if (noOptionList) {
                hideOptions = true;
            }
            if (optionFlags != 0L) {
                dirty |= hideOptions ? 8192L : 4096L;
            }
            optionsVisibility = hideOptions ? 8 : 0;
        }
        long qtyLeftFlags = dirty & 0x25L;
        int qtyLeftVisibility = 0;
        if (qtyLeftFlags != 0L) {
            if (!showThreshold) {
                showQtyLeft = false;
            }
            if (qtyLeftFlags != 0L) {
                dirty |= showQtyLeft ? 2048L : 1024L;
            }
            qtyLeftVisibility = showQtyLeft ? 0 : 8;
        }
        // Set only on a full rebind, because the listeners never change after construction.
        if ((dirty & 0x20L) != 0L) {
            this.rootLayout.setOnClickListener(this.itemClickListener);
            this.removeView.setOnClickListener(this.removeListener);
            this.actionLayout.setOnClickListener(this.quantityListener);
        }
        // Refreshes every item-derived view, including totalsTable for the options and the two
        // special-price labels. A change to the threshold switch alone does not reach these.
        if ((dirty & 0x21L) != 0L) {
            BindingAdapters.loadImage(this.imageView, image, dominantColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotalView, subTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyLeftView, qtyLeftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceView, formattedFinalPrice);
            this.totalsTable.setVisibility(optionsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalLabel, discountText);
            this.subtotalLabel.setVisibility(specialPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalLabel, formattedPrice);
            this.totalLabel.setVisibility(specialPriceVisibility);
        }
        // Switch changes reach this too, since the note depends on both the switch and the item.
        if ((dirty & 0x25L) != 0L) {
            this.qtyLeftView.setVisibility(qtyLeftVisibility);
        }
        if ((dirty & 0x31L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyView, qty);
        }
    }

    /**
     * No child bindings exist, so only this binding's own flags count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets only 0x20, which every view mask includes, and drops any other pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Field 0 marks the whole item (0x1), and field 35 marks 0x10, which refreshes only the
     * quantity text. Any other field returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        CartItem cartItem = (CartItem) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId != 35) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
    }

    /**
     * Property id 45; the switch affects only the remaining-stock visibility.
     */
    @Override
    public void setShowThreshold(boolean showThreshold) {
        this.mShowThreshold = showThreshold;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Registering before storing ties the new item's change notifications to local field 0 and
     * onFieldChange.
     */
    @Override
    public void setCartItem(CartItem cartItem) {
        updateRegistration(0, cartItem);
        this.mCartItem = cartItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Bit 0x8 drives no view, because the listener is read at click time.
     */
    @Override
    public void setCartSummary(CartItemClickListener cartItemClickListener) {
        this.mCartSummary = cartItemClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Only the quantity click reads this position.
     */
    @Override
    public void setThreshold(Integer position) {
        this.mThreshold = position;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
}
