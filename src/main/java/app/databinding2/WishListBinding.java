/*
 * An abstract binding holder for the wish-list screen. It keeps the items layout, the empty view
 * and the RecyclerView, and it holds the show-empty flag, the WishListResponseModel and a
 * DialogHost view model in fields with getters. Their setters are left to a subclass. setLoading
 * has no state of its own and passes its argument straight to setShowEmpty, so loading and the
 * empty view share one flag.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.DialogHost;
import com.lorvilia.mobikul.models.user.WishListResponseModel;

public abstract class WishListBinding extends ViewDataBinding {
     public final LinearLayoutCompat itemsLayout;
     public Boolean mShowEmpty;
     public final RelativeLayout emptyView;
     public WishListResponseModel mWishList;
     public final RecyclerView wishListRv;
     public DialogHost mViewModel;

     public Boolean getShowEmpty() {
          return mShowEmpty;
     }

     public WishListResponseModel getWishList() {
          return mWishList;
     }

     public DialogHost getViewModel() {
          return mViewModel;
     }

     public abstract void setShowEmpty(Boolean showEmpty);

     /** The overlay that covers the list while it loads or changes. */
     public void setLoading(Boolean loading) {
          // A subclass's setShowEmpty handles the value, including null.
          setShowEmpty(loading);
     }

     public abstract void setWishList(WishListResponseModel wishList);

     public abstract void setViewModel(DialogHost viewModel);

     /**
      * The divider and dialog-content views are accepted but not stored.
      */
     public WishListBinding(Object bindingComponent, View view, int prev, View divider, LinearLayoutCompat itemsLayout, RelativeLayout emptyView, RelativeLayout dialogContent, RecyclerView wishListRv){
          super(bindingComponent, view, prev);
          this.itemsLayout = itemsLayout;
          this.emptyView = emptyView;
          this.wishListRv = wishListRv;
     }
}
