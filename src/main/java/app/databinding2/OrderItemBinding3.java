/*
 * Concrete binding for an order line item row: it finds the row's views, then on each rebind
 * copies the item's name, price, ordered quantity and image into them. Setters and invalidateAll
 * record changes as bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and writes the views. A null at any step from item to quantity
 * leaves the matching text null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.checkout.BindingAdapters;
import com.cartpk.android1.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.models.user.OrderItem;
import com.lorvilia.mobikul.models.user.OrderQty;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderItemBinding3 extends OrderItemBinding2 {

    /**
     * Maps layout view ids to slots in the array built by mapBindings; slots 5 to 10 come from
     * these ids, the lower slots from the layout's binding tags.
     */
    public static final SparseIntArray idsMap = new SparseIntArray();

    static {
        idsMap.put(R.id.ll_container, 5);
        idsMap.put(R.id.rl_image_container, 6);
        idsMap.put(R.id.product_image, 7);
        idsMap.put(R.id.tv_qty_heading, 8);
        idsMap.put(R.id.tv_heading_price, 9);
        idsMap.put(R.id.tv_heading_subtotal, 10);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatTextView priceText3;
    public final androidx.appcompat.widget.AppCompatImageView productImage;
    // dirty bits: 0x2 orderItem, 0x4 invalidateAll
    public long dirtyFlags = -1;

    // constructor
    public OrderItemBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an 11-slot array; product_image, for
        // example, lands at index 7 as idsMap says.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, idsMap));
    }

    private OrderItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[5], (ShimmerFrameLayout) bindings[7],
                (RelativeLayout) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3]);
        container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag mapBindings used to find this view; the same is done for each
        // tagged view below.
        this.container.setTag(null);
        this.productImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.productImage.setTag(null);
        this.priceText3 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.priceText3.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        // Storing this binding on the root lets the data-binding library find it from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copy and reset the flags inside the lock, so a setter that runs during binding sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        OrderItem orderItem = this.orderItem;
        // model != null
        boolean orderItemJavaLangObjectNull = false;
        // model.qty
        OrderQty orderItemQty = null;
        // model.name
        java.lang.String orderItemName = null;
        // model.imageUrl
        java.lang.String orderItemImageUrl = null;
        // model.qty.ordered
        java.lang.String orderItemQtyOrdered = null;
        // model.qty != null
        boolean orderItemQtyJavaLangObjectNull = false;
        // model.dominantColor
        java.lang.String orderItemDominantColor = null;
        // model.price
        java.lang.String orderItemPrice = null;

        // 0x6 joins the item bit 0x2 and the full-invalidate bit 0x4, so either one rereads the
        // model; with a null orderItem every local stays null and the views below are cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            orderItemJavaLangObjectNull = (orderItem) != (null);
            if (orderItemJavaLangObjectNull) {
                // read model.qty
                orderItemQty = orderItem.getQty();
                // read model.imageUrl
                orderItemImageUrl = orderItem.getImageUrl();
                // read model.dominantColor
                orderItemDominantColor = orderItem.getDominantColor();
                // read model.name
                orderItemName = orderItem.getName();
                // read model.price
                orderItemPrice = orderItem.getPrice();
            }

            // Checked on its own because an item can exist with a null qty; then the quantity text
            // is set to null.
            orderItemQtyJavaLangObjectNull = (orderItemQty) != (null);
            if (orderItemQtyJavaLangObjectNull) {
                // read model.qty.ordered
                orderItemQtyOrdered = orderItemQty.getOrdered();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The image URL and dominant color go to the app's adapter together, and either may be
            // null.
            BindingAdapters.loadImage(this.productImage, orderItemImageUrl, orderItemDominantColor);
            TextViewBindingAdapter.setText(this.priceText3, orderItemPrice);
            // The name goes into priceText and the price into priceText3, matching the view
            // assignments in the constructor.
            TextViewBindingAdapter.setText(this.priceText, orderItemName);
            TextViewBindingAdapter.setText(this.quantityText, orderItemQtyOrdered);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags starts at -1 and each setter makes it nonzero, so this is true until
        // executeBindings clears it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x4 alone passes the 0x6 test in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        return false;
    }

    @Override
    public void setOrderItem(@Nullable com.lorvilia.mobikul.models.user.OrderItem orderItem) {
        this.orderItem = orderItem;
        synchronized (this) {
            // Only the item bit is set; notifyPropertyChanged(10) informs property listeners and
            // requestRebind schedules executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
