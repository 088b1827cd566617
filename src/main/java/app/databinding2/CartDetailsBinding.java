/*
 * Declares the binding contract for the cart details screen. It holds recycler views for cart
 * items, the price summary and related products, along with the header icon, total text, scroll
 * view and a card. A cart details model and an expanded flag arrive through abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel;

public abstract class CartDetailsBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final LinearLayoutCompat container;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    /**
     * Null until setCartDetails or setExpanded runs; expanded is a boxed Boolean, so null is a
     * possible value distinct from false.
     */
    public com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel cartDetails;
    public java.lang.Boolean expanded;
    public final androidx.recyclerview.widget.RecyclerView summaryList;
    public final androidx.recyclerview.widget.RecyclerView relatedList;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final AppCompatTextView totalText;
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Only eight of the fifteen views passed in are stored; the header, footer and bottom layouts
     * and the empty and subtitle texts are accepted but not kept.
     */
    public CartDetailsBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
    final AppCompatImageView icon, final LinearLayoutCompat container, final RelativeLayout headerLayout, final RecyclerView itemList, final RecyclerView summaryList, final LinearLayoutCompat footerLayout, final AppCompatTextView emptyText, final LinearLayoutCompat bottomLayout, final androidx.appcompat.widget.AppCompatTextView subtitleText, final RecyclerView relatedList, final com.google.android.material.card.MaterialCardView cardView, final AppCompatTextView totalText, final NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.itemList = itemList;
        this.summaryList = summaryList;
        this.relatedList = relatedList;
        this.cardView = cardView;
        this.totalText = totalText;
        this.scrollView = scrollView;
    }

    public abstract void setCartDetails(CartDetailsResponseModel CartDetails);

    public abstract void setExpanded(Boolean Expanded);

}
