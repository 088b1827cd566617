/*
 * Binds a checkout Method to a radio button inside a container, building the button's text from
 * the method's label and price. setMethod marks bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and rebuilds the text when either bit
 * is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AlertUtils;

public class PaymentMethodBinding extends MethodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are found by id. The two slots, container and radio button, come from layout
        // tags.
        sViewsWithIds = null;
    }

    public long dirtyFlags = -1;

    public PaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[0]
                , (AppCompatRadioButton) bindings[1]
        );
        this.container.setTag(null);
        this.radioButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass runs with 0x2, so the text is built even before any method is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMethod(com.lorvilia.mobikul.models.checkout.Method Method) {
        this.method = Method;
        synchronized (this) {
            // 0x1 falls inside the 0x3 mask, so the next pass rebuilds the button text.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String methodLabelPriceM = null;
        java.lang.String methodLabelPrice = null;
        java.lang.String methodPrice = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock keeps bits set by a setMethod call during this pass for the
            // next one.
            this.dirtyFlags = 0;
        }
        java.lang.String methodLabel = null;
        com.lorvilia.mobikul.models.checkout.Method method = this.method;

        // With no method, both label and price stay null, yet the two formatMessage calls still
        // run on those nulls and their result is set as the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (method != null) {
                // read Method.label
                methodLabel = method.getLabel();
                // read Method.price
                methodPrice = method.getPrice();
            }

            // read (Method.label) + (" - ")
            methodLabelPriceM = AlertUtils.formatMessage(methodLabel, " - ");

            // read ((Method.label) + (" - ")) + (Method.price)
            methodLabelPrice = AlertUtils.formatMessage(methodLabelPriceM, methodPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.radioButton, methodLabelPrice);
        }
    }
}
