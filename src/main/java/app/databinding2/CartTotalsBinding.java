/*
 * Declares the binding contract for a cart totals table. It holds three views fixed at
 * construction and four model fields that subclasses set through the abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.CartItemClickListener;

import com.lorvilia.mobikul.models.catalog.CartItem;

public abstract class CartTotalsBinding extends ViewDataBinding {

    public final TableLayout totalsTable;

    public final AppCompatTextView subtotalLabel;

    public final AppCompatTextView totalLabel;

    public CartItem mCartItem;

    /**
     * Primitive, so it stays false until setShowThreshold stores a value.
     */
    public boolean mShowThreshold;

    /**
     * Boxed, so it can be null until setThreshold supplies a value.
     */
    public Integer mThreshold;

    public CartItemClickListener mCartSummary;

    public abstract void setCartItem(CartItem cartItem);

    public abstract void setShowThreshold(boolean showThreshold);

    public abstract void setThreshold(Integer threshold);

    public abstract void setCartSummary(CartItemClickListener cartSummary);

    public CartTotalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TableLayout totalsTable, AppCompatTextView subtotalLabel,
        AppCompatTextView totalLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.totalsTable = totalsTable;
        this.subtotalLabel = subtotalLabel;
        this.totalLabel = totalLabel;
    }
}
