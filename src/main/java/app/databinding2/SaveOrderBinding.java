/*
 * Abstract base binding for an order result view, holding a submit button and text views for the
 * order id, total and status. It also keeps the order response and handler that subclass setters
 * supply. The getters read the stored fields directly, so they return null until something assigns
 * them.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.EmptyHolder;

import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel;

public abstract class SaveOrderBinding extends ViewDataBinding {
    /**
     * Plain fields. Assigning them directly triggers no rebind; rebinding is left to the abstract
     * setters.
     */
    public EmptyHolder mOrderHandler;

    public SaveOrderResponseModel mOrderResponse;

    public final AppCompatButton submitButton;

    public final AppCompatTextView orderIdText;

    public final AppCompatTextView orderTotalText;

    public final AppCompatTextView orderStatusText;

    public SaveOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton submitButton, AppCompatTextView orderIdText, AppCompatTextView orderTotalText
            , AppCompatTextView orderStatusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.orderIdText = orderIdText;
        this.orderTotalText = orderTotalText;
        this.orderStatusText = orderStatusText;
    }

    public SaveOrderResponseModel getOrderResponse() {
        return mOrderResponse;
    }

    public abstract void setOrderResponse(SaveOrderResponseModel orderResponse);

    public EmptyHolder getOrderHandler() {
        return mOrderHandler;
    }

    public abstract void setOrderHandler(EmptyHolder orderHandler);
}
