/*
 * Declares the binding for an account summary card. It keeps the card view and six text entries
 * (profile, address, feedback, logout, orders, settings) for callers to use directly, and has no
 * bound variables or setters.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardSummaryBinding extends ViewDataBinding {

    public final AppCompatTextView tvOrders;
    public final CardView cardView;
    public final AppCompatTextView tvAddress;
    public final AppCompatTextView tvFeedback;
    public final AppCompatTextView tvLogout;
    public final AppCompatTextView tvProfile;
    public final AppCompatTextView tvSettings;

    /**
     * Receives every view in the layout, including icons, rows and inner layouts, but stores only
     * the card and the six text views; the others are not reachable from a field. The text view
     * parameters come in a different order from the field declarations, so a subclass must pass
     * them in the order of this parameter list.
     */
    public CardSummaryBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
    final CardView cardView, final AppCompatImageView approvalButton1, final AppCompatImageView cancelButton1, final AppCompatImageView deleteButton1, final AppCompatImageView editButton1, final AppCompatImageView iconEdit1, final AppCompatImageView iconPlace1, final LinearLayoutCompat leftIconsLayout, final LinearLayoutCompat linearLayout, final LinearLayoutCompat linearLayout2, final LinearLayoutCompat priceTableRow1, final LinearLayoutCompat priceTableRow2, final LinearLayoutCompat priceTableRow3, final AppCompatTextView tvProfile, final AppCompatTextView tvAddress, final AppCompatTextView tvFeedback, final AppCompatTextView tvLogout, final AppCompatTextView tvOrders, final AppCompatTextView tvSettings, final View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.tvProfile = tvProfile;
        this.tvAddress = tvAddress;
        this.tvFeedback = tvFeedback;
        this.tvLogout = tvLogout;
        this.tvOrders = tvOrders;
        this.tvSettings = tvSettings;
    }

}
