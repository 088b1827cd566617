/*
 * Keeps a product detail screen's views in step with four inputs: a ProductDetailsPageModel, a
 * loading flag, a product name and a ProductDetailsPresenter. It also turns taps on those views
 * into presenter calls. Setters and onFieldChange only record which input changed, as bits in
 * dirtyFlags under the object's lock, and then request a rebind. executeBindings later snapshots
 * and clears those bits, derives texts and visibilities from the model, and writes only the view
 * groups whose bits were set. Numbered click and long-click listeners are built once and attached
 * on the first full rebind; they read the presenter at tap time, so taps do nothing until
 * setViewModel has been called.
 */
package app.databinding2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.cartpk.android1.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.customviews.FlowLayout;
import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikul.models.product.AdditionalInformationData;
import com.lorvilia.mobikul.models.product.ProductCustomOption;
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel;
import com.lorvilia.mobikul.models.product.ProductTileData;
import com.lorvilia.mobikul.network.ApiClient;
import com.lorvilia.mobikul.network.ApiDetails;

import app.listeners.ClickListener;
import app.binding.callback.LongClickListener;
import app.checkout.SessionUtils;
import app.checkout.BindingAdapters;
import app.checkout.ViewUtils;
import app.ui.dialogs.AddStockAlertCallback;
import app.ui.dialogs.AddToCompareSubscriber;
import app.ui.dialogs.PriceAlertScrollTask;
import app.ui.dialogs.PriceAlertSubscriber;
import app.ui.dialogs.ProductDetailsPresenter;
import app.ui.dialogs.ReviewsScrollRunnable;
import app.ui.dialogs.ScrollToDescriptionRunnable;
import app.ui.dialogs.ScrollToReviewsTask;
import unnamed.WishListPopupClickListener;

import java.util.ArrayList;

import retrofit2.Retrofit;

/**
 * Binds the product detail page. d() pushes model values into the views, and onClick routes
 * clicks from the listeners built in the constructor to the presenter held in viewModel.
 */
public class ProductDetailBinding extends ProductDetailsBinding implements ClickListener.ClickHandler, LongClickListener.LongClickHandler {

    /**
     * Views that carry an id but no binding expression, each paired with the slot it gets in the
     * array that mapBindings fills. Their slots, 61 to 77, sit after the slots of bound views and
     * inside the 78 slots the public constructor asks for. A view listed here is still reachable
     * through the superclass fields that the private constructor passes on.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search_bar_product_detail, 61);
        sViewsWithIds.put(R.id.scroll_view, 62);
        sViewsWithIds.put(R.id.rv_categories, 63);
        sViewsWithIds.put(R.id.cv_product, 64);
        sViewsWithIds.put(R.id.product_slider_view_pager, 65);
        sViewsWithIds.put(R.id.product_slider_dots_tab_layout, 66);
        sViewsWithIds.put(R.id.seller_info, 67);
        sViewsWithIds.put(R.id.downloadable_product_sample_ll, 68);
        sViewsWithIds.put(R.id.qty_tv, 69);
        sViewsWithIds.put(R.id.qty_layout, 70);
        sViewsWithIds.put(R.id.static_buy_layout, 71);
        sViewsWithIds.put(R.id.more_info_rv, 72);
        sViewsWithIds.put(R.id.review_pie_chart, 73);
        sViewsWithIds.put(R.id.reviews_rv, 74);
        sViewsWithIds.put(R.id.tv_related_products, 75);
        sViewsWithIds.put(R.id.related_detail_products_rv, 76);
        sViewsWithIds.put(R.id.floating_buy_layout, 77);
    }

    /**
     * Pending-change bits, read and cleared in executeBindings. The low bits name the source: 1
     * for the product model, 2 for the presenter, 4 for loading, 8 for the product name, 16 for a
     * change of property 35 on the model, and 32 for a full rebind. The higher bits are set only
     * on the local copy inside executeBindings. The -1 start value is replaced by invalidateAll
     * before the constructor returns.
     */
    public long dirtyFlags = -1L;
    /**
     * Second pending word. No setter or onFieldChange puts bits here and invalidateAll zeroes it,
     * so outside executeBindings it stays zero. hasPendingBindings still checks it.
     */
    public long dirtyFlags2 = -1L;
    /**
     * Views bound only by this class. Each one is cast from its mapped slot in the constructor and
     * written in executeBindings next to the superclass's views.
     */
    public final RelativeLayout productDetailRoot;
    public final LinearLayoutCompat addToCompareLayout;
    public final AppCompatTextView availabilityText;
    public final RelativeLayout priceAlertLayout;
    public final RelativeLayout stockAlertLayout;
    public final WebView shortDescriptionView;
    public final View dividerView;
    public final AppCompatTextView specialPriceText;
    public final AppCompatImageView wishListIcon;
    public final AppCompatTextView quantityText;
    public final AppCompatImageView shareIcon;
    public final LinearLayoutCompat priceDropLayout;
    public final AppCompatTextView reviewsCountText;
    public final AppCompatTextView linkText;
    public final AppCompatImageView arIcon;
    public final AppCompatTextView discountText;
    public final LinearLayoutCompat compareLayout;
    public final AppCompatTextView maxPriceText;
    public final AppCompatTextView reviewsLabelText;
    public final AppCompatTextView submitReviewText;
    public final AppCompatButton stockAlertButton;
    public final ProgressBar progressBar;
    /**
     * Listener fields built once in the constructor and attached to views only in the full-rebind
     * branch of executeBindings. What a tap does follows the id each listener carries, not the
     * field name, so read the onClick case for that id before reusing a listener elsewhere.
     */
    public final View.OnClickListener toggleMoreInfoListener;
    public final View.OnClickListener addToCompareListener;
    public final View.OnClickListener primaryActionListener;
    public final View.OnClickListener emptyActionListener;
    public final View.OnClickListener secondaryActionListener;
    public final View.OnClickListener cameraPermissionListener;
    public final View.OnLongClickListener imageLongClickListener;
    public final View.OnClickListener toggleReviewsListener;
    public final View.OnClickListener submitReviewListener;
    public final View.OnClickListener shareListener;
    public final View.OnClickListener toggleActionListener;
    public final View.OnLongClickListener wishListLongClickListener;
    public final View.OnClickListener refreshListener;
    public final View.OnClickListener showStockListener;
    public final View.OnClickListener refreshActionListener;
    public final View.OnClickListener hideStockListener;
    public final View.OnClickListener wishListListener;
    public final View.OnClickListener cancelListener;
    public final View.OnLongClickListener longClickListener;
    public final View.OnClickListener dismissListener;
    public final View.OnClickListener priceAlertListener;
    public final View.OnClickListener stockAlertListener;
    public final View.OnClickListener toggleDescriptionListener;
    public final View.OnLongClickListener longClickActionListener;
    public final View.OnClickListener toggleSecondaryListener;
    public final View.OnClickListener toggleReviewsExpandListener;

    /**
     * Entry point for an inflated layout. mapBindings walks root once and returns 78 slots: tagged
     * bound views land at their tag index, and the views in sViewsWithIds land at their listed
     * slot.
     */
    public ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 78, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the superclass its view fields in the order its constructor declares them, plus 1
        // as the count of observed objects. That single observed slot, 0, is the product model
        // that setProductDetails registers. Each cast throws ClassCastException if the layout puts
        // a different view type in that slot.
        super(bindingComponent, root, 1, (CardView) bindings[64], (LinearLayoutCompat) bindings[37], (AppCompatTextView) bindings[36], (WebView) bindings[38], (LinearLayoutCompat) bindings[68], (AppCompatTextView) bindings[58], (MaterialCardView) bindings[77], (AppCompatTextView) bindings[59], (FlowLayout) bindings[8], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[18], (View) bindings[61], (RecyclerView) bindings[72], (LinearLayoutCompat) bindings[45], (AppCompatTextView) bindings[44], (ShimmerFrameLayout) bindings[2], (MaterialCardView) bindings[4], (AppCompatTextView) bindings[41], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22], (LinearLayoutCompat) bindings[28], (LinearLayoutCompat) bindings[27], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[40], (TabLayout) bindings[66], (ViewPager) bindings[65], (AppCompatTextView) bindings[10], (LinearLayoutCompat) bindings[70], (AppCompatTextView) bindings[69], (AppCompatTextView) bindings[30], (RecyclerView) bindings[76], (RecyclerView) bindings[55], (PieChart) bindings[73], (LinearLayoutCompat) bindings[47], (AppCompatTextView) bindings[46], (RecyclerView) bindings[74], (RecyclerView) bindings[63], (NestedScrollView) bindings[62], (LinearLayoutCompat) bindings[67], (AppCompatTextView) bindings[34], (LinearLayoutCompat) bindings[71], (AppCompatTextView) bindings[35], (RecyclerView) bindings[23], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[54], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[1], (TextView) bindings[75], (AppCompatTextView) bindings[56], (RecyclerView) bindings[57], (LottieAnimationView) bindings[6]);
        // Clearing the plain tag of each bound view removes the marker that mapBindings used to
        // locate it, which leaves the tag free for other code.
        this.description.setTag(null);
        this.descriptionHeading.setTag(null);
        this.descriptionWebView.setTag(null);
        this.floatingAddToCart.setTag(null);
        this.floatingBuyNow.setTag(null);
        this.flowLayout.setTag(null);
        this.decreaseQtyButton.setTag(null);
        this.increaseQtyButton.setTag(null);
        // Views that only this class binds are cast from their slots here and their marker tags
        // cleared, in the same way as the superclass views above.
        this.productDetailRoot = (RelativeLayout) bindings[0];
        this.productDetailRoot.setTag(null);
        this.addToCompareLayout = (LinearLayoutCompat) bindings[19];
        this.addToCompareLayout.setTag(null);
        this.availabilityText = (AppCompatTextView) bindings[20];
        this.availabilityText.setTag(null);
        this.priceAlertLayout = (RelativeLayout) bindings[24];
        this.priceAlertLayout.setTag(null);
        this.stockAlertLayout = (RelativeLayout) bindings[25];
        this.stockAlertLayout.setTag(null);
        this.shortDescriptionView = (WebView) bindings[26];
        this.shortDescriptionView.setTag(null);
        this.dividerView = (View) bindings[29];
        this.dividerView.setTag(null);
        this.specialPriceText = (AppCompatTextView) bindings[3];
        this.specialPriceText.setTag(null);
        this.wishListIcon = (AppCompatImageView) bindings[31];
        this.wishListIcon.setTag(null);
        this.quantityText = (AppCompatTextView) bindings[32];
        this.quantityText.setTag(null);
        this.shareIcon = (AppCompatImageView) bindings[33];
        this.shareIcon.setTag(null);
        this.priceDropLayout = (LinearLayoutCompat) bindings[39];
        this.priceDropLayout.setTag(null);
        this.reviewsCountText = (AppCompatTextView) bindings[42];
        this.reviewsCountText.setTag(null);
        this.linkText = (AppCompatTextView) bindings[43];
        this.linkText.setTag(null);
        this.arIcon = (AppCompatImageView) bindings[48];
        this.arIcon.setTag(null);
        this.discountText = (AppCompatTextView) bindings[49];
        this.discountText.setTag(null);
        this.compareLayout = (LinearLayoutCompat) bindings[5];
        this.compareLayout.setTag(null);
        this.maxPriceText = (AppCompatTextView) bindings[50];
        this.maxPriceText.setTag(null);
        this.reviewsLabelText = (AppCompatTextView) bindings[51];
        this.reviewsLabelText.setTag(null);
        this.submitReviewText = (AppCompatTextView) bindings[52];
        this.submitReviewText.setTag(null);
        this.stockAlertButton = (AppCompatButton) bindings[53];
        this.stockAlertButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[60];
        this.progressBar.setTag(null);
        this.moreInformation.setTag(null);
        this.moreInformationHeading.setTag(null);
        this.newLabel.setTag(null);
        this.arCard.setTag(null);
        this.noRatingText.setTag(null);
        this.priceAlert.setTag(null);
        this.stockAlert.setTag(null);
        this.layoutFourth.setTag(null);
        this.customOptionsLayout.setTag(null);
        this.discountLabel.setTag(null);
        this.groupedPriceLabel.setTag(null);
        this.maxPriceLabel.setTag(null);
        this.priceRangeSeparator.setTag(null);
        this.minPriceLabel.setTag(null);
        this.finalPriceLabel.setTag(null);
        this.ratingLabel.setTag(null);
        this.priceLabel.setTag(null);
        this.qtyLabel.setTag(null);
        this.relatedProducts.setTag(null);
        this.reviews.setTag(null);
        this.reviewsHeading.setTag(null);
        this.addToCart.setTag(null);
        this.buyNow.setTag(null);
        this.tierPricesList.setTag(null);
        this.productNameText.setTag(null);
        this.relatedProductsHeading.setTag(null);
        this.qtyText.setTag(null);
        this.titleText.setTag(null);
        this.upsellProductsHeading.setTag(null);
        this.upsellProducts.setTag(null);
        this.wishlistAnimationView.setTag(null);
        // Storing this binding under the data-binding tag key is what lets
        // DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument is the id that onClick switches on. Several ids share one
        // action: 7, 16 and 25 add to cart, 17 and 26 buy now, 3 and 12 decrease quantity, 5 and
        // 14 increase quantity, and 20 and 23 add a review. Ids 4, 6, 13 and 15 go to long-click
        // listeners and have no case in onClick.
        this.toggleMoreInfoListener = new ClickListener(this, 21);
        this.addToCompareListener = new ClickListener(this, 10);
        this.primaryActionListener = new ClickListener(this, 12);
        this.emptyActionListener = new ClickListener(this, 24);
        this.secondaryActionListener = new ClickListener(this, 25);
        this.cameraPermissionListener = new ClickListener(this, 1);
        // Four long-click listeners go on the views whose clicks step the quantity:
        // decreaseQtyButton, increaseQtyButton, wishListIcon and shareIcon. A long press therefore
        // repeats the step of that view's click.
        this.imageLongClickListener = new LongClickListener(this, 13);
        this.toggleReviewsListener = new ClickListener(this, 22);
        this.submitReviewListener = new ClickListener(this, 23);
        this.shareListener = new ClickListener(this, 11);
        this.toggleActionListener = new ClickListener(this, 16);
        this.wishListLongClickListener = new LongClickListener(this, 4);
        this.refreshListener = new ClickListener(this, 5);
        this.showStockListener = new ClickListener(this, 17);
        this.refreshActionListener = new ClickListener(this, 14);
        this.hideStockListener = new ClickListener(this, 26);
        this.wishListListener = new ClickListener(this, 2);
        this.cancelListener = new ClickListener(this, 3);
        this.longClickListener = new LongClickListener(this, 15);
        this.dismissListener = new ClickListener(this, 20);
        this.priceAlertListener = new ClickListener(this, 8);
        this.stockAlertListener = new ClickListener(this, 9);
        this.toggleDescriptionListener = new ClickListener(this, 18);
        this.longClickActionListener = new LongClickListener(this, 6);
        this.toggleSecondaryListener = new ClickListener(this, 7);
        this.toggleReviewsExpandListener = new ClickListener(this, 19);
        // Sets bit 32 and schedules the first pass. That pass attaches every listener above and
        // fills the views from a null model, since productDetails has not been set yet. With no
        // model, the product rows, prices and reviews start hidden.
        invalidateAll();
    }

    /**
     * Stores the flag and marks bit 4, which executeBindings turns into the progress bar's
     * visibility and nothing else. Id 26 is passed to notifyPropertyChanged so observers of this
     * binding hear of it, and requestRebind queues the pass rather than running it now.
     */
    @Override
    public void setLoading(Boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Receives the id of the ClickListener that fired. Every case reads viewModel afresh and does
     * nothing when it is null. Ids without a case (4, 6, 13, 15 and any unknown id) fall to
     * default and do nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        ProductDetailsPresenter viewModel;
        switch (sourceId) {
            // AR entry, wired to arCard. The AR view opens only when the camera, write-storage and
            // read-storage checks all return 0, which is PERMISSION_GRANTED. If any of the three
            // is missing, control drops to the request below instead of opening the view.
            case 1: {
                viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null) ? true : false;
                if (viewModelNotNull) {
                    Context context = viewModel.context;
                    if ((context != null ? Integer.valueOf(androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CAMERA")) : null)
                            .intValue() == 0) {
                        Context context2 = viewModel.context;
                        if (context2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwNpe();
                            throw null;
                        }
                        if (androidx.core.content.ContextCompat.checkSelfPermission(context2, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                            Context context3 = viewModel.context;
                            if (context3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwNpe();
                                throw null;
                            }
                            if (androidx.core.content.ContextCompat.checkSelfPermission(context3, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                                viewModel.openArView();
                                break;
                            }
                        }
                    }
                    // Runtime permission requests exist from API 23. Below that, a missing
                    // permission leaves the tap without effect. All three permissions are
                    // requested together, and the result comes back to the host activity's
                    // permission callback tagged with request code 1011.
                    if (Build.VERSION.SDK_INT >= 23) {
                        String[] permissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"};
                        viewModel.mContext.requestPermissions(permissions, 1011);
                    }
                }
                break;
            }
            // Wishlist button, wired to compareLayout. The checks run in order: a null view
            // throws; a logged-out user gets the login_first message; a wishlist update already in
            // flight makes the tap do nothing; an item already in the wishlist opens a popup; any
            // other item is added directly.
            case 2: {
                viewModel = this.viewModel;
                boolean viewModelNotNull2 = (viewModel != null) ? true : false;
                if (viewModelNotNull2) {
                    // A real click always passes its view. A null view here makes the Kotlin
                    // runtime helper throw a NullPointerException, and the throw after it does not
                    // run.
                    if (view == null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "view");
                        throw null;
                    }
                    Context context = viewModel.context;
                    if (context != null && SessionUtils.Companion.isLoggedIn(context)) {
                        if (!viewModel.isWishListUpdating) {
                            // The in-wishlist state comes from the model held by the host
                            // activity's content binding, not from this binding's productDetails
                            // field. If that model is null, the tap ends in a
                            // NullPointerException.
                            ProductDetailsPageModel productDetails = viewModel.mContext.getMContentViewBinding().productDetails;
                            if (productDetails == null) {
                                kotlin.jvm.internal.Intrinsics.throwNpe();
                                throw null;
                            }
                            if (productDetails.isInWishList()) {
                                View popupLayout = viewModel.mContext.getLayoutInflater()
                                        .inflate(R.layout.wish_list_popup_menu, null);
                                // Measuring the inflated layout before the window exists yields
                                // its content height. The window is 350 px wide and 10 px taller
                                // than that content: content measuring 120 px gives a 130 px
                                // window. showAsDropDown then places it 5 px below the tapped
                                // view.
                                popupLayout.measure(-2, -2);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(popupLayout, "layout");
                                int popupHeight = popupLayout.getMeasuredHeight() + 10;
                                PopupWindow window = new PopupWindow(popupLayout, 350, popupHeight, true);
                                window.setOutsideTouchable(true);
                                window.setFocusable(true);
                                // setElevation exists only from API 21, so older devices show the
                                // popup without a shadow.
                                if (Build.VERSION.SDK_INT >= 21) {
                                    window.setElevation(10.0F);
                                }
                                // A background drawable together with setOutsideTouchable lets a
                                // touch outside the popup dismiss it.
                                window.setBackgroundDrawable(new ColorDrawable(-1));
                                window.showAsDropDown(view, 0, 5);
                                // Binds the popup layout as DualTextBinding. Its first and second
                                // actions each get a WishListPopupClickListener holding selector 0
                                // or 1, the presenter and the window. Either action is skipped if
                                // the bind or the view comes back null.
                                DualTextBinding popupBinding = (DualTextBinding) androidx.databinding.DataBindingUtil.bind(popupLayout);
                                if (popupBinding != null) {
                                    TextView firstAction = popupBinding.firstAction;
                                    if (firstAction != null) {
                                        firstAction.setOnClickListener(new WishListPopupClickListener(0, viewModel, window));
                                    }
                                }
                                if (popupBinding != null) {
                                    TextView secondAction = popupBinding.secondAction;
                                    if (secondAction != null) {
                                        secondAction.setOnClickListener(new WishListPopupClickListener(1, viewModel, window));
                                    }
                                }
                                break;
                            }
                            // Reached only for a logged-in user, with no update running, whose
                            // product is not yet in the wishlist.
                            viewModel.addToWishList();
                        }
                        break;
                    }
                    viewModel.showLoginMessage(viewModel.mContext.getString(R.string.login_first));
                }
                break;
            }
            // Wired to decreaseQtyButton's click. The long press on the same button arrives in
            // onLongClick as id 4 and makes the same call.
            case 3: {
                viewModel = this.viewModel;
                boolean viewModelNotNull3 = (viewModel != null) ? true : false;
                if (viewModelNotNull3) {
                    viewModel.decreaseQty();
                }
                break;
            }
            // Wired to increaseQtyButton's click. Its long press arrives in onLongClick as id 6.
            case 5: {
                viewModel = this.viewModel;
                boolean viewModelNotNull4 = (viewModel != null) ? true : false;
                if (viewModelNotNull4) {
                    viewModel.increaseQty();
                }
                break;
            }
            // Wired to addToCompareLayout in executeBindings. The tap calls addToCart with buyNow
            // false, so it adds to the cart without the buy-now path.
            case 7: {
                viewModel = this.viewModel;
                boolean viewModelNotNull5 = (viewModel != null) ? true : false;
                if (viewModelNotNull5) {
                    boolean buyNow = false;
                    viewModel.addToCart(buyNow);
                }
                break;
            }
            // Price-drop alert, wired to priceAlert. A logged-in user gets the loading indicator
            // on the host's content binding and then an addPriceAlert request carrying the store
            // id, the customer token and the product id. A logged-out user gets the
            // login_to_subscribe message instead. A null model, product id or Retrofit client ends
            // in a NullPointerException.
            case 8: {
                viewModel = this.viewModel;
                boolean viewModelNotNull6 = (viewModel != null) ? true : false;
                if (viewModelNotNull6) {
                    Context context = viewModel.context;
                    if (context != null && SessionUtils.Companion.isLoggedIn(context)) {
                        viewModel.mContext.getMContentViewBinding().setLoading(Boolean.TRUE);
                        Context context2 = viewModel.context;
                        if (context2 != null) {
                            ProductDetailsPageModel productDetails = viewModel.mContext.getMContentViewBinding().productDetails;
                            if (productDetails == null) {
                                kotlin.jvm.internal.Intrinsics.throwNpe();
                                throw null;
                            }
                            String id = productDetails.getId();
                            if (id == null) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "productId");
                                throw null;
                            }
                            Retrofit retrofit = ApiClient.Companion.getClient();
                            if (retrofit == null) {
                                kotlin.jvm.internal.Intrinsics.throwNpe();
                                throw null;
                            }
                            // subscribeOn(io) runs the network call on the IO scheduler, and
                            // observeOn(mainThread) delivers its result downstream on the main
                            // thread. PriceAlertSubscriber therefore receives the response on the
                            // UI thread. Nothing is sent until subscribe is called below.
                            io.reactivex.Observable<BaseModel> request = retrofit.create(ApiDetails.class)
                                    .addPriceAlert(SessionUtils.Companion.getStoreId(context2),
                                            SessionUtils.Companion.getCustomerToken(context2), id)
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                            Context context3 = viewModel.context;
                            if (context3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwNpe();
                                throw null;
                            }
                            // Passes the presenter's context, true and the presenter itself to
                            // PriceAlertSubscriber, which receives the BaseModel response or the
                            // error.
                            request.subscribe(new PriceAlertSubscriber(context3, true, viewModel));
                        }
                        break;
                    }
                    viewModel.showLoginMessage(viewModel.mContext.getString(R.string.login_to_subscribe));
                }
                break;
            }
            // Back-in-stock alert, wired to stockAlert. It follows the same steps as case 8 but
            // calls addStockAlert and hands the result to AddStockAlertCallback. Logged-out users
            // get the same login_to_subscribe message.
            case 9: {
                viewModel = this.viewModel;
                boolean viewModelNotNull7 = (viewModel != null) ? true : false;
                if (viewModelNotNull7) {
                    Context context = viewModel.context;
                    if (context != null && SessionUtils.Companion.isLoggedIn(context)) {
                        viewModel.mContext.getMContentViewBinding().setLoading(Boolean.TRUE);
                        Context context2 = viewModel.context;
                        if (context2 != null) {
                            ProductDetailsPageModel productDetails = viewModel.mContext.getMContentViewBinding().productDetails;
                            if (productDetails == null) {
                                kotlin.jvm.internal.Intrinsics.throwNpe();
                                throw null;
                            }
                            String id = productDetails.getId();
                            if (id == null) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "productId");
                                throw null;
                            }
                            Retrofit retrofit = ApiClient.Companion.getClient();
                            if (retrofit == null) {
                                kotlin.jvm.internal.Intrinsics.throwNpe();
                                throw null;
                            }
                            io.reactivex.Observable<BaseModel> request = retrofit.create(ApiDetails.class)
                                    .addStockAlert(SessionUtils.Companion.getStoreId(context2),
                                            SessionUtils.Companion.getCustomerToken(context2), id)
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                            Context context3 = viewModel.context;
                            if (context3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwNpe();
                                throw null;
                            }
                            request.subscribe(new AddStockAlertCallback(context3, true, viewModel));
                        }
                        break;
                    }
                    viewModel.showLoginMessage(viewModel.mContext.getString(R.string.login_to_subscribe));
                }
                break;
            }
            // Add to compare, wired to priceAlertLayout. Unlike cases 8 and 9 there is no login
            // check, so the store id and customer token are whatever the session returns. Loading
            // is switched on before the context is checked.
            case 10: {
                viewModel = this.viewModel;
                boolean viewModelNotNull8 = (viewModel != null) ? true : false;
                if (viewModelNotNull8) {
                    viewModel.mContext.getMContentViewBinding().setLoading(Boolean.TRUE);
                    Context context = viewModel.context;
                    if (context != null) {
                        ProductDetailsPageModel productDetails = viewModel.mContext.getMContentViewBinding().productDetails;
                        if (productDetails == null) {
                            kotlin.jvm.internal.Intrinsics.throwNpe();
                            throw null;
                        }
                        String id = productDetails.getId();
                        if (id == null) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "productId");
                            throw null;
                        }
                        Retrofit retrofit = ApiClient.Companion.getClient();
                        if (retrofit == null) {
                            kotlin.jvm.internal.Intrinsics.throwNpe();
                            throw null;
                        }
                        // Same scheduler chain as the alert requests. The context is passed twice
                        // to AddToCompareSubscriber, together with true and the presenter.
                        retrofit.create(ApiDetails.class)
                                .addToCompare(SessionUtils.Companion.getStoreId(context),
                                        SessionUtils.Companion.getCustomerToken(context), id)
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .subscribe(new AddToCompareSubscriber(context, context, true, viewModel));
                    }
                }
                break;
            }
            // Share, wired to stockAlertLayout. It sends the product URL as plain text through
            // ACTION_SEND. A null model or a null URL throws a NullPointerException before any
            // intent is built.
            case 11: {
                viewModel = this.viewModel;
                boolean viewModelNotNull9 = (viewModel != null) ? true : false;
                if (viewModelNotNull9) {
                    Context context = viewModel.context;
                    if (context != null) {
                        ViewUtils.Companion companion = ViewUtils.Companion;
                        ProductDetailsPageModel productDetails = viewModel.mContext.getMContentViewBinding().productDetails;
                        if (productDetails == null) {
                            kotlin.jvm.internal.Intrinsics.throwNpe();
                            throw null;
                        }
                        String productUrl = productDetails.getProductUrl();
                        if (productUrl == null) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "url");
                            throw null;
                        }
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", productUrl);
                        intent.setType("text/plain");
                        // The three-argument createChooser overload exists from API 22, so newer
                        // devices get a chooser titled choose_an_action. Older ones start the send
                        // intent directly and let the system resolve it.
                        if (Build.VERSION.SDK_INT >= 22) {
                            context.startActivity(Intent.createChooser(intent,
                                    context.getString(R.string.choose_an_action), null));
                            break;
                        }
                        context.startActivity(intent);
                    }
                }
                break;
            }
            // Wired to wishListIcon's click, which decreases the quantity. The long press on
            // wishListIcon is id 13 and does the same.
            case 12: {
                viewModel = this.viewModel;
                boolean viewModelNotNull10 = (viewModel != null) ? true : false;
                if (viewModelNotNull10) {
                    viewModel.decreaseQty();
                }
                break;
            }
            // Wired to shareIcon's click, which increases the quantity. The long press on
            // shareIcon is id 15 and does the same.
            case 14: {
                viewModel = this.viewModel;
                boolean viewModelNotNull11 = (viewModel != null) ? true : false;
                if (viewModelNotNull11) {
                    viewModel.increaseQty();
                }
                break;
            }
            // Wired to addToCart. It passes buyNow false, the same as floatingAddToCart's id 25.
            case 16: {
                viewModel = this.viewModel;
                boolean viewModelNotNull12 = (viewModel != null) ? true : false;
                if (viewModelNotNull12) {
                    boolean buyNow = false;
                    viewModel.addToCart(buyNow);
                }
                break;
            }
            // Wired to buyNow. It passes buyNow true, the same as floatingBuyNow's id 26.
            case 17: {
                viewModel = this.viewModel;
                boolean viewModelNotNull13 = (viewModel != null) ? true : false;
                if (viewModelNotNull13) {
                    boolean buyNow = true;
                    viewModel.addToCart(buyNow);
                }
                break;
            }
            // Description toggle, wired to descriptionHeading. The body is compared against GONE
            // (8). If it is hidden, it is shown, the heading's end drawable is swapped, and a
            // scroll is queued. Otherwise it is hidden with the other drawable of the pair and no
            // scroll. The two drawables are fixed resource ids, also used by case 21.
            case 18: {
                viewModel = this.viewModel;
                boolean viewModelNotNull14 = (viewModel != null) ? true : false;
                if (viewModelNotNull14) {
                    ViewGroup description = viewModel.mContext.getMContentViewBinding().description;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(description, "mContext.mContentViewBinding.description");
                    if (description.getVisibility() == 8) {
                        ViewGroup shownDescription = viewModel.mContext.getMContentViewBinding().description;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shownDescription, "mContext.mContentViewBinding.description");
                        shownDescription.setVisibility(0);
                        viewModel.mContext.getMContentViewBinding().descriptionHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        androidx.core.content.ContextCompat.getDrawable(viewModel.context, 2131165285), null);
                        // new Handler() binds to the looper of the calling thread, which is the
                        // main thread for a click. The scroll runs 200 ms later, after the
                        // visibility change has been queued for layout.
                        new Handler().postDelayed(new ScrollToDescriptionRunnable(viewModel), 200L);
                        break;
                    }
                    ViewGroup hiddenDescription = viewModel.mContext.getMContentViewBinding().description;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hiddenDescription, "mContext.mContentViewBinding.description");
                    hiddenDescription.setVisibility(8);
                    viewModel.mContext.getMContentViewBinding().descriptionHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    androidx.core.content.ContextCompat.getDrawable(viewModel.context, 2131165284), null);
                }
                break;
            }
            // Wired to reviewsCountText. Unlike case 22, this tap only opens the reviews section
            // and never closes it. It then sets the up-arrow drawable on reviewsHeading and queues
            // a scroll 200 ms later.
            case 19: {
                viewModel = this.viewModel;
                boolean viewModelNotNull15 = (viewModel != null) ? true : false;
                if (viewModelNotNull15) {
                    ViewGroup reviews = viewModel.mContext.getMContentViewBinding().reviews;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reviews, "mContext.mContentViewBinding.reviews");
                    reviews.setVisibility(0);
                    AppCompatTextView reviewsHeading = viewModel.mContext.getMContentViewBinding().reviewsHeading;
                    Context context = viewModel.context;
                    reviewsHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            context != null ? androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_grey_wrapper) : null, null);
                    new Handler().postDelayed(new ReviewsScrollRunnable(viewModel), 200L);
                }
                break;
            }
            // Wired to linkText; calls addReview, as id 23 does for submitReviewText.
            case 20: {
                viewModel = this.viewModel;
                boolean viewModelNotNull16 = (viewModel != null) ? true : false;
                if (viewModelNotNull16) {
                    viewModel.addReview();
                }
                break;
            }
            // More-information toggle, wired to moreInformationHeading. It uses the same GONE test
            // and drawable pair as case 18. Here the drawable is null when the presenter has no
            // context, and only opening the section queues the delayed PriceAlertScrollTask.
            case 21: {
                viewModel = this.viewModel;
                boolean viewModelNotNull17 = (viewModel != null) ? true : false;
                if (viewModelNotNull17) {
                    ViewGroup moreInformation = viewModel.mContext.getMContentViewBinding().moreInformation;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(moreInformation, "mContext.mContentViewBinding.moreInformation");
                    if (moreInformation.getVisibility() == 8) {
                        ViewGroup shownMoreInformation = viewModel.mContext.getMContentViewBinding().moreInformation;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shownMoreInformation, "mContext.mContentViewBinding.moreInformation");
                        shownMoreInformation.setVisibility(0);
                        AppCompatTextView heading = viewModel.mContext.getMContentViewBinding().moreInformationHeading;
                        Context context = viewModel.context;
                        heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                context != null ? androidx.core.content.ContextCompat.getDrawable(context, 2131165285) : null, null);
                        new Handler().postDelayed(new PriceAlertScrollTask(viewModel), 200L);
                        break;
                    }
                    ViewGroup hiddenMoreInformation = viewModel.mContext.getMContentViewBinding().moreInformation;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hiddenMoreInformation, "mContext.mContentViewBinding.moreInformation");
                    hiddenMoreInformation.setVisibility(8);
                    AppCompatTextView heading = viewModel.mContext.getMContentViewBinding().moreInformationHeading;
                    Context context = viewModel.context;
                    heading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            context != null ? androidx.core.content.ContextCompat.getDrawable(context, 2131165284) : null, null);
                }
                break;
            }
            // Reviews toggle, wired to reviewsHeading. The test is the reverse of cases 18 and 21:
            // VISIBLE (0) collapses the section, and any other state, GONE or INVISIBLE, expands
            // it. Only expanding queues the delayed ScrollToReviewsTask.
            case 22: {
                viewModel = this.viewModel;
                boolean viewModelNotNull18 = (viewModel != null) ? true : false;
                if (viewModelNotNull18) {
                    ViewGroup reviews = viewModel.mContext.getMContentViewBinding().reviews;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reviews, "mContext.mContentViewBinding.reviews");
                    if (reviews.getVisibility() == 0) {
                        ViewGroup hiddenReviews = viewModel.mContext.getMContentViewBinding().reviews;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hiddenReviews, "mContext.mContentViewBinding.reviews");
                        hiddenReviews.setVisibility(8);
                        AppCompatTextView reviewsHeading = viewModel.mContext.getMContentViewBinding().reviewsHeading;
                        Context context = viewModel.context;
                        reviewsHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                context != null ? androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_grey_wrapper) : null,
                                null);
                        break;
                    }
                    ViewGroup shownReviews = viewModel.mContext.getMContentViewBinding().reviews;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shownReviews, "mContext.mContentViewBinding.reviews");
                    shownReviews.setVisibility(0);
                    AppCompatTextView reviewsHeading = viewModel.mContext.getMContentViewBinding().reviewsHeading;
                    Context context = viewModel.context;
                    reviewsHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            context != null ? androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_grey_wrapper) : null, null);
                    new Handler().postDelayed(new ScrollToReviewsTask(viewModel), 200L);
                }
                break;
            }
            // Wired to submitReviewText.
            case 23: {
                viewModel = this.viewModel;
                boolean viewModelNotNull19 = (viewModel != null) ? true : false;
                if (viewModelNotNull19) {
                    viewModel.addReview();
                }
                break;
            }
            // Wired to stockAlertButton. This case calls nothing on the presenter.
            case 24: {
                viewModel = this.viewModel;
                boolean viewModelNotNull20 = (viewModel != null) ? true : false;
                if (viewModelNotNull20 && viewModel == null) {
                    throw null;
                }
                break;
            }
            // Wired to floatingAddToCart; adds to the cart with buyNow false.
            case 25: {
                viewModel = this.viewModel;
                boolean viewModelNotNull21 = (viewModel != null) ? true : false;
                if (viewModelNotNull21) {
                    boolean buyNow = false;
                    viewModel.addToCart(buyNow);
                }
                break;
            }
            // Wired to floatingBuyNow; adds to the cart with buyNow true.
            case 26: {
                viewModel = this.viewModel;
                boolean viewModelNotNull22 = (viewModel != null) ? true : false;
                if (viewModelNotNull22) {
                    boolean buyNow = true;
                    viewModel.addToCart(buyNow);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The long presses on the quantity steppers step the quantity like their clicks: 4 and 13
     * decrease it, 6 and 15 increase it.
     */
    @Override
    public final boolean onLongClick(int sourceId, View view) {
        // Returning false when no presenter is set leaves the press unhandled, so the view's own
        // long-press handling applies. Otherwise the method returns true, which consumes the press
        // so no click follows it.
        ProductDetailsPresenter viewModel = this.viewModel;
        if (viewModel == null) {
            return false;
        }
        // Any id other than 4 or 13 increases the quantity. A new long-click listener with another
        // id would therefore step the quantity up unless a branch is added here.
        if (sourceId == 4 || sourceId == 13) {
            viewModel.decreaseQty();
        } else {
            viewModel.increaseQty();
        }
        return true;
    }

    /**
     * Copies both flag words and clears them under the lock before any view is touched. A setter
     * that runs during the pass sets fresh bits and schedules another pass, so its change is not
     * lost. The inputs are then read once into locals, and each group of view writes runs only
     * when its mask matches: 0x20 for listeners and fixed sizes, 0x21 for everything derived from
     * the model, 0x31 for the quantity texts, 0x24 for the progress bar and 0x28 for the product
     * name.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags2;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0L;
        }
        Boolean loading = this.loading;
        ProductDetailsPageModel productDetails = this.productDetails;
        String productName = this.productName;
        // Full-rebind block. It runs only when bit 32 was pending, which is after invalidateAll.
        long initialFlags = dirtyFlags & 0x20L;
        long isNewFlag = 524288L;
        int imageWidth;
        if (initialFlags != 0L) {
            int screenWidth = ViewUtils.screenWidth;
            if (initialFlags != 0L) {
                dirtyFlags |= 0x80000L;
            }
            long initialFlags2 = dirtyFlags & 0x20L;
            if (initialFlags2 != 0L) {
                dirtyFlags2 |= 0x2000000L;
            }
            // The AR icon width is a quarter of ViewUtils.screenWidth, using integer division:
            // 1080 gives 270 and 1079 gives 269. It is applied only on a full rebind, so a later
            // change of screenWidth shows up only after another invalidateAll.
            imageWidth = screenWidth / 4;
            if (initialFlags2 != 0L) {
                // Records the wishlist setting as a bit on the local copy only. compareLayout's
                // visibility further down calls isWishlistEnabled again rather than reading this
                // bit.
                dirtyFlags |= SessionUtils.isWishlistEnabled(getRoot().getContext()) ? 2305843009213693952L : 1152921504606846976L;
            }
        } else {
            imageWidth = 0;
        }
        // Runs when loading changed (bit 4) or on a full rebind (bit 32). safeUnbox turns a null
        // Boolean into false, so on the first pass, before setLoading is ever called, the progress
        // bar is GONE.
        long loadingFlags = dirtyFlags & 0x24L;
        int progressVisibility;
        if (loadingFlags != 0L) {
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingFlags != 0L) {
                if (isLoading) {
                    dirtyFlags2 |= 0x800000L;
                } else {
                    dirtyFlags2 |= 0x400000L;
                }
            }
            if (!isLoading) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
        }
        // Declares every derived value. Each path that skips the model gives them defaults, so all
        // of them are assigned before the writes at the end regardless of which bits were set.
        long relatedFlag = 2048L;
        ArrayList<ProductCustomOption> customOptions = null;
        boolean hasMaxPrice;
        ArrayList<String> tierPrices;
        String reviewsCount;
        int finalPriceVisibility;
        int groupedPriceVisibility;
        int priceAlertVisibility;
        int allReviewsVisibility;
        int newLabelVisibility;
        boolean inWishList;
        int specialPriceVisibility;
        int availabilityColor;
        int minPriceVisibility;
        int hasTierPrices;
        int hasProduct;
        int noProduct;
        String groupedPrice;
        String discount;
        String formattedMinPrice;
        String shortDescription;
        String formattedFinalPrice;
        String formattedPrice;
        boolean notAvailable;
        int noRatingVisibility;
        String reviewsLabel;
        int hasReviews;
        int arVisibility;
        String description;
        int productVisibility;
        String formattedMaxPrice;
        String qty;
        String availability;
        int reviewsVisibility;
        String rating;
        int ratingVisibility;
        // Entered for bit 1 (model replaced or any of its properties changed), bit 16 (property 35
        // changed) or bit 32. The model reads inside need bit 1 or 32. With bit 16 alone, the else
        // branch fills in defaults and only qty is re-read, and those defaults are never written
        // because the view writes below also need 0x21.
        if ((dirtyFlags & 0x31L) != 0L) {
            long productFlags = dirtyFlags & 0x21L;
            if (productFlags != 0L) {
                boolean available;
                boolean showPriceDropAlert;
                boolean hasMinPrice;
                boolean isNew;
                String discountPercentage;
                boolean hasPrice;
                boolean arEnabled;
                boolean hasGroupedPrice;
                boolean hasSpecialPrice;
                int reviewCount;
                // Every getter is read once here. With no model, all strings are null, all
                // booleans false and reviewCount 0. That later hides prices, labels, reviews and
                // the product rows.
                if (productDetails != null) {
                    groupedPrice = productDetails.getGroupedPrice();
                    hasMaxPrice = productDetails.hasMaxPrice();
                    available = productDetails.isAvailable();
                    showPriceDropAlert = productDetails.getShowPriceDropAlert();
                    reviewCount = productDetails.getReviewCount();
                    description = productDetails.getDescription();
                    hasMinPrice = productDetails.hasMinPrice();
                    inWishList = productDetails.isInWishList();
                    formattedMinPrice = productDetails.getFormattedMinPrice();
                    tierPrices = productDetails.getTierPrices();
                    isNew = productDetails.isNew();
                    shortDescription = productDetails.getShortDescription();
                    discountPercentage = productDetails.getDiscountPercentage();
                    hasPrice = productDetails.hasPrice();
                    formattedFinalPrice = productDetails.getFormattedFinalPrice();
                    formattedPrice = productDetails.getFormattedPrice();
                    formattedMaxPrice = productDetails.getFormattedMaxPrice();
                    arEnabled = productDetails.isArEnabled(getRoot().getContext());
                    rating = productDetails.getRating();
                    hasGroupedPrice = productDetails.hasGroupedPrice();
                    hasSpecialPrice = productDetails.hasSpecialPrice();
                    availability = productDetails.getAvailability();
                } else {
                    rating = null;
                    groupedPrice = null;
                    description = null;
                    formattedMinPrice = null;
                    tierPrices = null;
                    shortDescription = null;
                    discountPercentage = null;
                    formattedFinalPrice = null;
                    formattedPrice = null;
                    formattedMaxPrice = null;
                    availability = null;
                    arEnabled = false;
                    hasMaxPrice = false;
                    available = false;
                    showPriceDropAlert = false;
                    reviewCount = 0;
                    hasMinPrice = false;
                    inWishList = false;
                    isNew = false;
                    hasPrice = false;
                    hasGroupedPrice = false;
                    hasSpecialPrice = false;
                }
                // The bits OR-ed into the local flag words from here on record which branch of
                // each condition this pass took. A few of them are tested later to decide whether
                // a further model getter is worth calling, such as 0x800000L for hasMinMaxRange
                // and 0x8000000000000L for the back-in-stock flag. The rest are never read, and
                // since both words are locals, none of these bits outlive the pass.
                if (productFlags != 0L) {
                    if (hasMaxPrice) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (available) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                long productFlags2 = dirtyFlags & 0x21L;
                if (productFlags2 != 0L) {
                    dirtyFlags2 |= showPriceDropAlert ? 2L : 1L;
                }
                if (productFlags2 != 0L) {
                    dirtyFlags2 |= hasMinPrice ? 8192L : 4096L;
                }
                if (productFlags2 != 0L) {
                    dirtyFlags2 |= !isNew ? 262144L : isNewFlag;
                }
                if (productFlags2 != 0L) {
                    dirtyFlags |= hasPrice ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= arEnabled ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (hasGroupedPrice) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= hasSpecialPrice ? 137438953472L : 68719476736L;
                }
                // hasProduct and noProduct are 0/1 opposites of each other. They gate the extra
                // model reads and force conditions to their defaults later.
                if (productDetails != null) {
                    hasProduct = 1;
                } else {
                    hasProduct = 0;
                }
                if (productDetails == null) {
                    noProduct = 1;
                } else {
                    noProduct = 0;
                }
                // With a model present, the bits set here enable the later reads of the related
                // list, the upsell list, hasAnyOptions, the description and the additional
                // information. Without a model, none of those getters runs.
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (hasProduct != 0) {
                        dirtyFlags = dirtyFlags | 0x2000000000000L | 0x200000000000000L | 0x800000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 8L | 0x80L | 0x800L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000000000L | 0x100000000000000L | 0x400000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 4L | 0x40L | 0x400L;
                    }
                }
                // With a model present, these bits enable the later availability read behind
                // unavailable and the typeId read behind isGrouped. Without one, both conditions
                // are instead forced to true further down.
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (noProduct != 0) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x20000000000000L;
                        dirtyFlags2 |= 0x8000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x10000000000000L;
                        dirtyFlags2 |= 0x4000000L;
                    }
                }
                // getColorFromResource resolves the color through availabilityText's own
                // resources: text_color_primary when the product is available, out_of_stock_color
                // otherwise. No model counts as not available.
                availabilityColor = ViewDataBinding.getColorFromResource(this.availabilityText,
                        available ? R.color.text_color_primary
                        : R.color.out_of_stock_color);
                notAvailable = !available;
                // The price-drop alert button shows only when the model asks for it. Visibility
                // values here and below are View constants: 0 is VISIBLE and 8 is GONE.
                priceAlertVisibility = showPriceDropAlert ? 0 : 8;
                // reviewsCountText and reviewsLabelText get the same x_reviews string formatted
                // with reviewCount. A count of 12 gives both views the same text.
                reviewsCount = this.reviewsCountText.getResources()
                        .getString(R.string.x_reviews, Integer.valueOf(reviewCount));
                int fewReviews;
                // Fewer than four reviews hides stockAlertButton through allReviewsVisibility. A
                // count of 3 gives GONE and a count of 4 gives VISIBLE.
                if (reviewCount < 4) {
                    fewReviews = 1;
                } else {
                    fewReviews = 0;
                }
                reviewsLabel = this.reviewsLabelText.getResources()
                        .getString(R.string.x_reviews, Integer.valueOf(reviewCount));
                // Any non-zero review count shows reviewsCountText, reviewsLabelText and
                // maxPriceText through reviewsVisibility. A count of 0 hides all three.
                if (reviewCount != 0) {
                    hasReviews = 1;
                } else {
                    hasReviews = 0;
                }
                minPriceVisibility = hasMinPrice ? 0 : 8;
                // This checks only that the tier list exists. Whether it has entries is tested
                // later, behind dirtyFlags2 bit 0x200, before tierPricesList is shown.
                if (tierPrices != null) {
                    hasTierPrices = 1;
                } else {
                    hasTierPrices = 0;
                }
                if (isNew) {
                    newLabelVisibility = 0;
                } else {
                    newLabelVisibility = 8;
                }
                // Formats x_off with the discount percentage for discountLabel, which shares its
                // visibility with the special price.
                discount = this.discountLabel.getResources().getString(R.string.x_off, discountPercentage);
                finalPriceVisibility = hasPrice ? 0 : 8;
                arVisibility = arEnabled ? 0 : 8;
                groupedPriceVisibility = hasGroupedPrice ? 0 : 8;
                specialPriceVisibility = hasSpecialPrice ? 0 : 8;
                // Without a model, flowLayout, availabilityText and priceDropLayout are hidden.
                productVisibility = noProduct != 0 ? 8 : 0;
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (notAvailable) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                long productFlags3 = dirtyFlags & 0x21L;
                if (productFlags3 != 0L) {
                    dirtyFlags2 |= fewReviews != 0 ? 2097152L : 1048576L;
                }
                if (productFlags3 != 0L) {
                    dirtyFlags |= hasReviews != 0 ? 549755813888L : 274877906944L;
                }
                long productFlags4 = dirtyFlags & 0x21L;
                if (productFlags4 != 0L) {
                    if (hasTierPrices != 0) {
                        dirtyFlags2 |= 0x200L;
                    } else {
                        dirtyFlags2 |= 0x100L;
                    }
                }
                boolean noRating;
                // A rating counts as missing only when it equals the exact string "0". Then
                // noRatingText shows and both rating texts hide. A rating of "0.0" or "4.5" shows
                // the rating texts instead.
                if (rating != null) {
                    noRating = rating.equals("0");
                } else {
                    noRating = false;
                }
                if (productFlags4 != 0L) {
                    long ratingFlags;
                    long ratingExtraFlag;
                    if (noRating) {
                        ratingFlags = dirtyFlags | 0x2000000L;
                        ratingExtraFlag = 34359738368L;
                    } else {
                        ratingFlags = dirtyFlags | 0x1000000L;
                        ratingExtraFlag = 17179869184L;
                    }
                    dirtyFlags = ratingFlags | ratingExtraFlag;
                }
                noRatingVisibility = noRating ? 0 : 8;
                reviewsVisibility = hasReviews != 0 ? 0 : 8;
                allReviewsVisibility = fewReviews != 0 ? 8 : 0;
                ratingVisibility = noRating ? 8 : 0;
            } else {
                discount = null;
                rating = null;
                reviewsCount = null;
                groupedPrice = null;
                description = null;
                formattedMinPrice = null;
                tierPrices = null;
                reviewsLabel = null;
                shortDescription = null;
                formattedFinalPrice = null;
                formattedPrice = null;
                formattedMaxPrice = null;
                availability = null;
                availabilityColor = 0;
                notAvailable = false;
                hasReviews = 0;
                finalPriceVisibility = 0;
                groupedPriceVisibility = 0;
                hasTierPrices = 0;
                arVisibility = 0;
                noRatingVisibility = 0;
                hasProduct = 0;
                noProduct = 0;
                ratingVisibility = 0;
                reviewsVisibility = 0;
                hasMaxPrice = false;
                priceAlertVisibility = 0;
                allReviewsVisibility = 0;
                newLabelVisibility = 0;
                inWishList = false;
                specialPriceVisibility = 0;
                productVisibility = 0;
                minPriceVisibility = 0;
            }
            // qty is read whenever the outer block runs, including for bit 16 alone. A change of
            // property 35 therefore refreshes the two quantity texts without recomputing the rest
            // of the model.
            if (productDetails != null) {
                qty = productDetails.getQty();
            } else {
                qty = null;
            }
            boolean qtyIsOne = qty != null ? qty.equals("1") : false;
            dirtyFlags = (dirtyFlags & 0x31L) != 0L ? dirtyFlags | (qtyIsOne ? 35184372088832L : 17592186044416L) : dirtyFlags;
        } else {
            availability = null;
            description = null;
            rating = null;
            reviewsCount = null;
            shortDescription = null;
            qty = null;
            formattedPrice = null;
            formattedFinalPrice = null;
            formattedMinPrice = null;
            formattedMaxPrice = null;
            groupedPrice = null;
            discount = null;
            tierPrices = null;
            reviewsLabel = null;
            specialPriceVisibility = 0;
            ratingVisibility = 0;
            availabilityColor = 0;
            productVisibility = 0;
            reviewsVisibility = 0;
            hasReviews = 0;
            hasProduct = 0;
            notAvailable = false;
            hasMaxPrice = false;
            noProduct = 0;
            hasTierPrices = 0;
            noRatingVisibility = 0;
            arVisibility = 0;
            finalPriceVisibility = 0;
            groupedPriceVisibility = 0;
            inWishList = false;
            priceAlertVisibility = 0;
            minPriceVisibility = 0;
            newLabelVisibility = 0;
            allReviewsVisibility = 0;
        }
        boolean showBackInStockAlert;
        // The back-in-stock flag is read only when the product is not available. For an available
        // product it stays false, and stockAlert stays hidden.
        if ((dirtyFlags & 0x8000000000000L) != 0L && productDetails != null) {
            showBackInStockAlert = productDetails.getShowBackInStockAlert();
        } else {
            showBackInStockAlert = false;
        }
        boolean hasDescription;
        // The description string is checked only when a model is present.
        if ((dirtyFlags2 & 0x80L) != 0L) {
            hasDescription = !(description != null ? description.isEmpty() : false);
        } else {
            hasDescription = false;
        }
        // The quantity value is passed on only when a quantity write will happen, under the same
        // 0x31 mask as the write near the end.
        String qtyValue = (dirtyFlags & 0x31L) != 0L ? qty : null;
        boolean hasAnyOptions;
        // hasAnyOptions and hasMinMaxRange are each read only when their guard bit was set above:
        // a present model for the first, hasMaxPrice for the second.
        if ((dirtyFlags & 0x800000000000000L) != 0L && productDetails != null) {
            hasAnyOptions = productDetails.hasAnyOptions();
        } else {
            hasAnyOptions = false;
        }
        boolean hasMinMaxRange;
        if ((dirtyFlags & 0x800000L) != 0L && productDetails != null) {
            hasMinMaxRange = productDetails.hasMinMaxRange();
        } else {
            hasMinMaxRange = false;
        }
        boolean isGrouped;
        // A product whose typeId is exactly "grouped" hides qtyLabel and dividerView. Any other
        // type id, or a null one, leaves them shown.
        if ((dirtyFlags2 & 0x4000000L) != 0L) {
            String typeId;
            if (productDetails != null) {
                typeId = productDetails.getTypeId();
            } else {
                typeId = null;
            }
            if (typeId != null) {
                isGrouped = typeId.equals("grouped");
            } else {
                isGrouped = false;
            }
        } else {
            isGrouped = false;
        }
        int hasUpsellProducts;
        // The upsell section shows only for a non-empty list. A null list counts as size 0 and
        // hides it.
        if ((dirtyFlags & 0x200000000000000L) != 0L) {
            ArrayList<ProductTileData> upsellProductList;
            if (productDetails != null) {
                upsellProductList = productDetails.getUpsellProductList();
            } else {
                upsellProductList = null;
            }
            if ((upsellProductList != null ? upsellProductList.size() : 0) > 0) {
                hasUpsellProducts = 1;
            } else {
                hasUpsellProducts = 0;
            }
        } else {
            hasUpsellProducts = 0;
        }
        boolean unavailable;
        // Read only when a model is present. An unavailable product hides customOptionsLayout
        // further down.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            unavailable = !(productDetails != null ? productDetails.isAvailable() : false);
        } else {
            unavailable = false;
        }
        int hasTierPriceItems;
        // Tier prices show only for a non-null list with at least one entry. An empty list gives 0
        // and hides tierPricesList.
        if ((dirtyFlags2 & 0x200L) != 0L && (tierPrices != null ? tierPrices.size() : 0) > 0) {
            hasTierPriceItems = 1;
        } else {
            hasTierPriceItems = 0;
        }
        // This visibility drives both reviews and reviewsHeading. A missing model forces it to
        // GONE even if a stale count were set, and one review or more gives VISIBLE.
        long reviewsFlags = dirtyFlags & 0x21L;
        int reviewsSectionVisibility;
        if (reviewsFlags != 0L) {
            if (hasProduct == 0) {
                hasReviews = 0;
            }
            if (reviewsFlags != 0L) {
                dirtyFlags |= hasReviews != 0 ? Long.MIN_VALUE : 4611686018427387904L;
            }
            reviewsSectionVisibility = hasReviews != 0 ? 0 : 8;
        } else {
            reviewsSectionVisibility = 0;
        }
        int hasAdditionalInformation;
        // moreInformationHeading shows only when the additional-information list has at least one
        // entry.
        if ((dirtyFlags2 & 0x800L) != 0L) {
            ArrayList<AdditionalInformationData> additionalInformation;
            if (productDetails != null) {
                additionalInformation = productDetails.getAdditionalInformation();
            } else {
                additionalInformation = null;
            }
            if ((additionalInformation != null ? additionalInformation.size() : 0) != 0) {
                hasAdditionalInformation = 1;
            } else {
                hasAdditionalInformation = 0;
            }
        } else {
            hasAdditionalInformation = 0;
        }
        int hasRelatedProducts;
        // The related-products section and its heading show only for a non-empty list.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            ArrayList<ProductTileData> relatedProductList;
            if (productDetails != null) {
                relatedProductList = productDetails.getRelatedProductList();
            } else {
                relatedProductList = null;
            }
            if ((relatedProductList != null ? relatedProductList.size() : 0) > 0) {
                hasRelatedProducts = 1;
            } else {
                hasRelatedProducts = 0;
            }
        } else {
            hasRelatedProducts = 0;
        }
        long visibilityFlags = dirtyFlags & 0x21L;
        int optionsVisibility;
        int tierPricesVisibility;
        int moreInformationVisibility;
        int qtyVisibility;
        int stockAlertVisibility;
        int descriptionHeadingVisibility;
        int moreInformationHeadingVisibility;
        int descriptionVisibility;
        int priceRangeVisibility;
        int relatedProductsVisibility;
        int upsellProductsVisibility;
        // Each condition is combined with its guard here, so the final flags hold only when both
        // are true. hasMinMaxRange needs hasMaxPrice, and showBackInStockAlert needs the product
        // to be not available. With no model, unavailable and isGrouped become true, and the
        // lists, options, description and extra information all count as absent.
        if (visibilityFlags != 0L) {
            if (!hasMaxPrice) {
                hasMinMaxRange = false;
            }
            if (hasProduct == 0) {
                hasRelatedProducts = 0;
            }
            if (!notAvailable) {
                showBackInStockAlert = false;
            }
            if (noProduct != 0) {
                unavailable = true;
            }
            if (hasProduct == 0) {
                hasUpsellProducts = 0;
            }
            if (hasProduct == 0) {
                hasAnyOptions = false;
            }
            if (hasProduct == 0) {
                hasDescription = false;
            }
            if (hasTierPrices == 0) {
                hasTierPriceItems = 0;
            }
            if (hasProduct == 0) {
                hasAdditionalInformation = 0;
            }
            if (noProduct != 0) {
                isGrouped = true;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= hasMinMaxRange ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= hasRelatedProducts == 0 ? 1024L : relatedFlag;
            }
            long visibilityFlags2 = dirtyFlags & 0x21L;
            if (visibilityFlags2 != 0L) {
                dirtyFlags2 |= showBackInStockAlert ? 32L : 16L;
            }
            if (visibilityFlags2 != 0L) {
                if (unavailable) {
                    dirtyFlags2 |= 0x8000L;
                } else {
                    dirtyFlags2 |= 0x4000L;
                }
            }
            if (visibilityFlags2 != 0L) {
                if (hasUpsellProducts != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= hasAnyOptions ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                long descriptionFlag;
                if (hasDescription) {
                    dirtyFlags |= 0x80000000000000L;
                    descriptionFlag = 131072L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                    descriptionFlag = 65536L;
                }
                dirtyFlags2 |= descriptionFlag;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= hasTierPriceItems != 0 ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                long informationFlags;
                long informationExtraFlag;
                if (hasAdditionalInformation != 0) {
                    informationFlags = dirtyFlags | 0x200000L;
                    informationExtraFlag = 2199023255552L;
                } else {
                    informationFlags = dirtyFlags | 0x100000L;
                    informationExtraFlag = 1099511627776L;
                }
                dirtyFlags = informationFlags | informationExtraFlag;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= isGrouped ? 8589934592L : 4294967296L;
            }
            // Custom option groups (layoutFourth) show only when the product reports any options.
            optionsVisibility = hasAnyOptions ? 0 : 8;
            // The separator and the max price both need hasMaxPrice and hasMinMaxRange. The min
            // price label follows hasMinPrice on its own.
            priceRangeVisibility = hasMinMaxRange ? 0 : 8;
            tierPricesVisibility = hasTierPriceItems != 0 ? 0 : 8;
            // The moreInformation and description bodies are set GONE on every product change, so
            // each new product starts collapsed. Only onClick cases 18 and 21 open them.
            moreInformationVisibility = 8;
            upsellProductsVisibility = hasUpsellProducts != 0 ? 0 : 8;
            // Grouped products, and the no-model case, hide the quantity label and the divider.
            qtyVisibility = isGrouped ? 8 : 0;
            relatedProductsVisibility = hasRelatedProducts != 0 ? 0 : 8;
            stockAlertVisibility = showBackInStockAlert ? 0 : 8;
            descriptionHeadingVisibility = hasDescription ? 0 : 8;
            moreInformationHeadingVisibility = hasAdditionalInformation != 0 ? 0 : 8;
            descriptionVisibility = 8;
        } else {
            qtyVisibility = 0;
            descriptionHeadingVisibility = 0;
            descriptionVisibility = 0;
            upsellProductsVisibility = 0;
            relatedProductsVisibility = 0;
            stockAlertVisibility = 0;
            unavailable = false;
            moreInformationHeadingVisibility = 0;
            tierPricesVisibility = 0;
            moreInformationVisibility = 0;
            priceRangeVisibility = 0;
            optionsVisibility = 0;
        }
        int noCustomOptions;
        // The custom-option list is read only when the product is present and available.
        if ((dirtyFlags2 & 0x4000L) != 0L) {
            if (productDetails != null) {
                customOptions = productDetails.getCustomOptions();
            }
            if ((customOptions != null ? customOptions.size() : 0) == 0) {
                noCustomOptions = 1;
            } else {
                noCustomOptions = 0;
            }
        } else {
            noCustomOptions = 0;
        }
        long customOptionsFlags = dirtyFlags & 0x21L;
        int customOptionsVisibility;
        // customOptionsLayout shows only for an available product with at least one custom option.
        // For example, available with 2 options gives VISIBLE, unavailable with 2 gives GONE, and
        // available with an empty or null list gives GONE.
        if (customOptionsFlags != 0L) {
            if (unavailable) {
                noCustomOptions = 1;
            }
            if (customOptionsFlags != 0L) {
                dirtyFlags |= noCustomOptions != 0 ? 131072L : 65536L;
            }
            if (noCustomOptions != 0) {
                customOptionsVisibility = 8;
            } else {
                customOptionsVisibility = 0;
            }
        } else {
            customOptionsVisibility = 0;
        }
        // All model-derived writes happen here, for a new model, any property change on it, or a
        // full rebind. Several views share one value: reviewsCountText, reviewsLabelText and
        // maxPriceText follow reviewsVisibility; specialPriceText, discountLabel and priceLabel
        // follow specialPriceVisibility; maxPriceLabel and priceRangeSeparator follow
        // priceRangeVisibility.
        if ((dirtyFlags & 0x21L) != 0L) {
            this.description.setVisibility(descriptionVisibility);
            this.descriptionHeading.setVisibility(descriptionHeadingVisibility);
            // loadHtml receives the description and the short description as they come from the
            // model, and may receive null when no model is set.
            BindingAdapters.loadHtml(this.descriptionWebView, description);
            this.flowLayout.setVisibility(productVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availabilityText, availability);
            this.availabilityText.setTextColor(availabilityColor);
            this.availabilityText.setVisibility(productVisibility);
            BindingAdapters.loadHtml(this.shortDescriptionView, shortDescription);
            this.dividerView.setVisibility(qtyVisibility);
            this.specialPriceText.setVisibility(specialPriceVisibility);
            this.priceDropLayout.setVisibility(productVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewsCountText, reviewsCount);
            this.reviewsCountText.setVisibility(reviewsVisibility);
            // discountText gets the rating string and the rating's visibility, the same pair as
            // ratingLabel below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, rating);
            this.discountText.setVisibility(ratingVisibility);
            this.maxPriceText.setVisibility(reviewsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewsLabelText, reviewsLabel);
            this.reviewsLabelText.setVisibility(reviewsVisibility);
            // stockAlertButton's visibility comes from the review count, through
            // allReviewsVisibility.
            this.stockAlertButton.setVisibility(allReviewsVisibility);
            this.moreInformation.setVisibility(moreInformationVisibility);
            this.moreInformationHeading.setVisibility(moreInformationHeadingVisibility);
            this.newLabel.setVisibility(newLabelVisibility);
            this.arCard.setVisibility(arVisibility);
            this.noRatingText.setVisibility(noRatingVisibility);
            this.priceAlert.setVisibility(priceAlertVisibility);
            this.stockAlert.setVisibility(stockAlertVisibility);
            this.layoutFourth.setVisibility(optionsVisibility);
            this.customOptionsLayout.setVisibility(customOptionsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountLabel, discount);
            this.discountLabel.setVisibility(specialPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupedPriceLabel, groupedPrice);
            this.groupedPriceLabel.setVisibility(groupedPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxPriceLabel, formattedMaxPrice);
            this.maxPriceLabel.setVisibility(priceRangeVisibility);
            this.priceRangeSeparator.setVisibility(priceRangeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minPriceLabel, formattedMinPrice);
            this.minPriceLabel.setVisibility(minPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceLabel, formattedFinalPrice);
            this.finalPriceLabel.setVisibility(finalPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingLabel, rating);
            this.ratingLabel.setVisibility(ratingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, formattedPrice);
            this.priceLabel.setVisibility(specialPriceVisibility);
            this.qtyLabel.setVisibility(qtyVisibility);
            this.relatedProducts.setVisibility(relatedProductsVisibility);
            // The reviews body and its heading are set together on every model change. This can
            // close a section that the user opened with cases 19 or 22.
            this.reviews.setVisibility(reviewsSectionVisibility);
            this.reviewsHeading.setVisibility(reviewsSectionVisibility);
            this.tierPricesList.setVisibility(tierPricesVisibility);
            this.relatedProductsHeading.setVisibility(relatedProductsVisibility);
            this.upsellProductsHeading.setVisibility(upsellProductsVisibility);
            this.upsellProducts.setVisibility(upsellProductsVisibility);
            // Passes the model's wishlist state to the animation view, so the icon matches the
            // model after each change.
            BindingAdapters.setWishListState(this.wishlistAnimationView, inWishList);
        }
        // Listeners are attached only on a full rebind, meaning the invalidateAll in the
        // constructor or a later call. Setting a new presenter needs no rewiring, because the
        // listeners read viewModel at tap time.
        if ((0x20L & dirtyFlags) != 0L) {
            this.descriptionHeading.setOnClickListener(this.toggleDescriptionListener);
            // The floating buttons use ids 25 and 26, which run the same add-to-cart and buy-now
            // paths as the inline buttons.
            this.floatingAddToCart.setOnClickListener(this.secondaryActionListener);
            this.floatingBuyNow.setOnClickListener(this.hideStockListener);
            // The quantity steppers get a click and a long press each, and both step in the same
            // direction.
            this.decreaseQtyButton.setOnClickListener(this.cancelListener);
            this.decreaseQtyButton.setOnLongClickListener(this.wishListLongClickListener);
            this.increaseQtyButton.setOnClickListener(this.refreshListener);
            this.increaseQtyButton.setOnLongClickListener(this.longClickActionListener);
            // addToCompareLayout triggers id 7, which is add to cart; priceAlertLayout triggers id
            // 10, which is add to compare.
            this.addToCompareLayout.setOnClickListener(this.toggleSecondaryListener);
            this.priceAlertLayout.setOnClickListener(this.addToCompareListener);
            // priceAlertLayout is forced VISIBLE on each full rebind, and no other write in this
            // class hides it.
            this.priceAlertLayout.setVisibility(0);
            // stockAlertLayout triggers id 11, which shares the product URL.
            this.stockAlertLayout.setOnClickListener(this.shareListener);
            // wishListIcon and shareIcon carry the decrease (12/13) and increase (14/15) quantity
            // ids respectively.
            this.wishListIcon.setOnClickListener(this.primaryActionListener);
            this.wishListIcon.setOnLongClickListener(this.imageLongClickListener);
            this.shareIcon.setOnClickListener(this.refreshActionListener);
            this.shareIcon.setOnLongClickListener(this.longClickListener);
            // reviewsCountText opens the reviews section (id 19); linkText adds a review (id 20).
            this.reviewsCountText.setOnClickListener(this.toggleReviewsExpandListener);
            this.linkText.setOnClickListener(this.dismissListener);
            // Applies the quarter-screen width computed in the full-rebind block at the top of
            // this method.
            BindingAdapters.setImageWidth(this.arIcon, imageWidth);
            // compareLayout runs the wishlist flow (id 2). Its visibility reads isWishlistEnabled
            // at this moment, so a later change of that setting shows only after invalidateAll.
            this.compareLayout.setOnClickListener(this.wishListListener);
            this.compareLayout.setVisibility(SessionUtils.isWishlistEnabled(getRoot().getContext()) ? 0 : 8);
            this.submitReviewText.setOnClickListener(this.submitReviewListener);
            // submitReviewText adds a review (id 23); stockAlertButton triggers id 24, which calls
            // nothing on the presenter.
            this.stockAlertButton.setOnClickListener(this.emptyActionListener);
            this.moreInformationHeading.setOnClickListener(this.toggleMoreInfoListener);
            // arCard starts the permission-checked AR flow (id 1); priceAlert and stockAlert
            // subscribe to alerts (ids 8 and 9).
            this.arCard.setOnClickListener(this.cameraPermissionListener);
            this.priceAlert.setOnClickListener(this.priceAlertListener);
            this.stockAlert.setOnClickListener(this.stockAlertListener);
            this.reviewsHeading.setOnClickListener(this.toggleReviewsListener);
            // reviewsHeading toggles the reviews (id 22); addToCart and buyNow use ids 16 and 17.
            this.addToCart.setOnClickListener(this.toggleActionListener);
            this.buyNow.setOnClickListener(this.showStockListener);
        }
        // quantityText and qtyText always show the same value. They are refreshed for a model
        // change, for property 35 alone, or on a full rebind.
        if ((dirtyFlags & 0x31L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, qtyValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyText, qtyValue);
        }
        // Updated on a loading change or a full rebind, and independent of the model.
        if ((dirtyFlags & 0x24L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // productNameText and titleText both show the name set through setProductName, not a name
        // taken from the model.
        if ((dirtyFlags & 0x28L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productName);
        }
    }

    /**
     * Reports true while either flag word holds bits. Right after executeBindings both read zero,
     * until a setter, onFieldChange or invalidateAll sets a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            if (this.dirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the pending bits with 32 alone instead of adding to them, and clears the second
     * word. Every model, loading and name mask includes 32, so this bit alone recomputes and
     * rewires everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
            this.dirtyFlags2 = 0L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the model registered in setProductDetails, and other slots are ignored. Property
     * id 0 sets bit 1, which recomputes everything derived from the model. Id 35 sets bit 16,
     * which refreshes only the quantity texts. Any other id returns false, so nothing is scheduled
     * for it.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0)
            return false;
        ProductDetailsPageModel model = (ProductDetailsPageModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 8. Only productNameText and titleText depend on it, so a name change leaves the
     * rest of the screen unchanged.
     */
    @Override
    public void setProductName(String ProductName) {
        this.productName = ProductName;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * updateRegistration(0, ...) moves the property observer from the previous model to this one,
     * or drops it for null. That observer is what makes later property changes reach
     * onFieldChange. Bit 1 then recomputes everything derived from the model.
     */
    @Override
    public void setProductDetails(ProductDetailsPageModel ProductDetails) {
        updateRegistration(0, ProductDetails);
        this.productDetails = ProductDetails;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Bit 2 appears in no mask in executeBindings, so the rebind scheduled here writes nothing to
     * the views. The new presenter takes effect because onClick and onLongClick read this field on
     * each tap.
     */
    @Override
    public void setViewModel(ProductDetailsPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }
}
