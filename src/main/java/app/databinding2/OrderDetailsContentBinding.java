/*
 * Abstract binding base for an order details screen. It keeps the invoices, items and comments
 * lists, the summary layout, and the total and notes texts, and it declares setters for the order
 * model, the action handler and an empty flag.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailsContentBinding extends ViewDataBinding {
    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    public java.lang.Boolean emptyFlag;
    public com.lorvilia.mobikul.models.user.OrderDetailsModel orderDetails;
    public app.ui.dialogs.AddressDialogController actionHandler;
    /**
     * The three lists and the summary, total and notes views are set at construction and are
     * final.
     */
    public final androidx.recyclerview.widget.RecyclerView invoicesList;
    public final androidx.appcompat.widget.LinearLayoutCompat summaryLayout;
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    public final androidx.recyclerview.widget.RecyclerView commentsList;
    public final androidx.appcompat.widget.AppCompatTextView totalText;
    public final androidx.appcompat.widget.AppCompatTextView notesText;

    public OrderDetailsContentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView invoicesList, androidx.appcompat.widget.LinearLayoutCompat summaryLayout, View emptyView, androidx.core.widget.NestedScrollView contentLayout, androidx.appcompat.widget.AppCompatTextView dateText, androidx.recyclerview.widget.RecyclerView itemsList, androidx.recyclerview.widget.RecyclerView commentsList, androidx.appcompat.widget.AppCompatTextView totalText, androidx.appcompat.widget.AppCompatTextView notesText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invoicesList = invoicesList;
        this.summaryLayout = summaryLayout;
        this.itemsList = itemsList;
        this.commentsList = commentsList;
        this.totalText = totalText;
        this.notesText = notesText;
    }
    /**
     * These three setters have no body here; each concrete binding of this layout provides them
     * for the variables declared above.
     */
    public abstract void setOrderDetails(com.lorvilia.mobikul.models.user.OrderDetailsModel orderDetails);
    public abstract void setActionHandler(app.ui.dialogs.AddressDialogController actionHandler);
    public abstract void setEmptyFlag(java.lang.Boolean emptyFlag);
}
