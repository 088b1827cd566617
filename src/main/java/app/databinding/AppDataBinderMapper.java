/*
 * Maps views inflated from tagged layouts to their binding objects for the androidx data binding
 * runtime. A layout value is first turned into a local id from 1 to 157 by layoutIds. The local id
 * selects a block of fifty, and a switch for that block checks the view's tag string and
 * constructs the matching binding class. Blocks zero and one are switched inline; blocks two and
 * three go to bindGroupTwo and bindGroupThree. getLayoutId runs the other way, from a tag string
 * to a layout value, through LayoutTagLookup.tagIds, and the three tables must agree entry for
 * entry. All state is static, filled once by class initializers and only read afterwards by this
 * class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cartpk.android1.R;

import app.util.AlertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding2.AccountInfoEditBinding;
import app.databinding2.AddressFormBinding2;
import app.databinding2.ProductImageGalleryBinding;
import app.databinding2.ProductDetailBinding;
import app.databinding2.QuantityEditBinding;
import app.databinding2.ForgotPasswordBinding;
import app.databinding2.ShipmentDetailsBinding;
import app.databinding2.SortOptionsBinding;
import app.databinding2.ProductTileBinding;
import app.databinding2.FeaturedCategoryBinding2;
import app.databinding2.DrawerItemBinding;
import app.databinding2.TileGridBinding;
import app.databinding2.SuggestionTagBindingImpl;
import app.databinding2.QuantityBindingImpl;
import app.databinding2.MainActivityBindingImpl;
import app.databinding2.ReviewDetailBinding;
import app.databinding2.CheckoutAddressBindingImpl;
import app.databinding2.ImageBindingImpl;
import app.databinding2.CheckoutReviewBindingImpl;
import app.databinding2.MapEstimateBindingImpl;
import app.databinding2.FilterLabelBinding;
import app.databinding2.BannerBinding;
import app.databinding2.StoreItemBinding;
import app.databinding2.TotalsRowBinding;
import app.databinding2.SearchTermBinding;
import app.databinding2.AddressBookBinding2;
import app.databinding2.LoginHeaderBinding;
import app.databinding2.SearchTermsBinding2;
import app.databinding2.CameraOptionsBinding;
import app.databinding2.HomePageBinding2;
import app.databinding2.AuthButtonsBinding;
import app.databinding2.TrackingDetailsBinding;
import app.databinding2.BannerImageBinding2;
import app.databinding2.BannerImageBindingImpl;
import app.databinding2.WebsiteItemBindingImpl;
import app.databinding2.PriceDetailBindingImpl;
import app.databinding2.CategoryItemBinding2;
import app.databinding2.AdvancedSearchBinding;
import app.databinding2.WebViewBindingImpl;
import app.databinding2.LogoLoaderBindingImpl;
import app.databinding2.CartDetailsBinding2;
import app.databinding2.AccountMenuBinding;
import app.databinding2.UsernameInputBinding;
import app.databinding2.WebViewBinding2;
import app.databinding2.AddressItemBinding;
import app.databinding2.ProductTileBinding3;
import app.databinding2.NotificationItemBinding;
import app.databinding2.AdditionalInfoRowBinding;
import app.databinding2.LabelValueBinding;
import app.databinding2.SingleFrameBinding;
import app.databinding2.DownloadableProductsBinding;
import app.databinding2.ActivitySubCategoryBinding;
import app.databinding2.CheckoutBinding2;
import app.databinding2.OrderInvoicesBinding;
import app.databinding2.ProductReviewBinding;
import app.databinding2.WebsitesBinding;
import app.databinding2.BillingAddressItemBinding;
import app.databinding2.DownloadItemBinding2;
import app.databinding2.BannerImageBinding4;
import app.databinding2.RatingFormBinding;
import app.databinding2.CategoryItemBinding4;
import app.databinding2.CameraBinding;
import app.databinding2.OrdersBinding;
import app.databinding2.PaymentWebviewBinding;
import app.databinding2.CurrencyBinding;
import app.databinding2.OrderDetailBinding;
import app.databinding2.OptionTableBinding;
import app.databinding2.CarouselBinding2;
import app.databinding2.PaymentMethodBinding;
import app.databinding2.OrderItemBinding;
import app.databinding2.OrderTotalsBinding;
import app.databinding2.ProductTileBinding5;
import app.databinding2.WebContentBinding2;
import app.databinding2.CatalogFragmentBinding;
import app.databinding2.ActivityMyReviewListBinding;
import app.databinding2.ActivityWishListSharingBinding;
import app.databinding2.FragmentDashboardAddressesBinding;
import app.databinding2.FragmentLanguageBottomSheetBinding;
import app.databinding2.FragmentProductReviewListBinding;
import app.databinding2.ItemAdditionalAddressBinding;
import app.databinding2.ProductTileBinding7;
import app.databinding2.ReviewItemBinding2;
import app.databinding2.TextClickBinding;
import app.databinding2.ProductImageBinding;
import app.databinding2.SearchSuggestionBinding;
import app.databinding2.CheckoutProgressBinding;
import app.databinding2.ActivityMyWishlistBinding;
import app.databinding2.BannerCarouselLayoutBinding;
import app.databinding2.FragmentDashboardRecentOrdersBinding;
import app.databinding2.LoginFragmentBinding;
import app.databinding2.FragmentRefundDetailsBottomSheetBinding;
import app.databinding2.DeliveryBoyItemBinding;
import app.databinding2.ItemCompareProductsAddToCartBinding;
import app.databinding2.WishListItemBinding2;
import app.databinding2.OrderItemBinding3;
import app.databinding2.ProductReviewBinding3;
import app.databinding2.ProductItemBinding2;
import app.databinding2.CmsPageBinding2;
import app.databinding2.OrderDetailsBinding2;
import app.databinding2.DropdownBundleOptionBinding;
import app.databinding2.ReviewListBinding3;
import app.databinding2.HomeNavDrawerBinding;
import app.databinding2.OrderDetailsBinding3;
import app.databinding2.ProductSwatchBinding;
import app.databinding2.AttributeListBinding;
import app.databinding2.AccountLinksBinding;
import app.databinding2.ShimmerProductBinding;
import app.databinding2.GalleryImageBinding;
import app.databinding2.ProductsCarouselBinding;
import app.databinding2.CompareListBinding2;
import app.databinding2.OrderPlacedBinding;
import app.databinding2.BundleOptionBinding;
import app.databinding2.WriteReviewBinding;
import app.databinding2.NotificationsBinding;
import app.databinding2.SettingsBinding;
import app.databinding2.CartItemBinding;
import app.databinding2.SimpleTextBinding;
import app.databinding2.CategoryItemBinding6;
import app.databinding2.CheckoutProductItemBinding;
import app.databinding2.RatingBinding2;
import app.databinding2.CarouselBinding5;
import app.databinding2.ContactUsBindingImpl;
import app.databinding2.OrderLookupBinding;
import app.databinding2.HomeCarouselBinding2;
import app.databinding2.AnimatedHeaderBinding;
import app.databinding2.LottieTextBinding;
import app.databinding2.OrderDetailsBinding4;
import app.databinding2.CartItemBinding2;
import app.databinding2.TitleTextBinding;
import app.databinding2.CmsLinkBinding;
import app.databinding2.PriceTableBinding;
import app.databinding2.SearchBarBinding;
import app.databinding2.ProductCarouselBinding;
import app.databinding2.DashboardBinding;
import app.databinding2.NotificationBinding2;
import app.databinding2.ArFormBinding;
import app.databinding2.AnimationBinding;
import app.databinding2.InvoiceDetailsBinding;
import app.databinding2.CheckoutDeliveryBinding;
import app.databinding2.CategoryBannerBinding;
import app.databinding2.ConstraintBinding;
import app.databinding2.CurrencyItemBindingImpl;
import app.databinding2.HashLabelBindingImpl;
import app.databinding2.ProductTileBindingImpl;
import app.databinding2.ProductCarouselBinding2;
import app.databinding2.SendMessageBinding;
import app.databinding2.CardDetailsBinding;
import app.databinding2.OrderStatusBinding;
import app.databinding2.FilterSheetBinding2;
import app.databinding2.OrderItemsBinding;
import app.databinding2.SignUpFormBinding2;
import app.databinding2.ProductTileBinding11;
import app.databinding2.FeaturedCategoryBinding4;
import app.databinding2.ImageTextBinding3;
import app.databinding2.TwoLineTextBinding;
import app.databinding2.SuggestionProductBinding;
import app.databinding2.QuantityDialogBinding;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it, for a given
 * layout, for a binding instance, or, for a given tag, for a layout value. It keeps no instance
 * fields and every method reads only the static tables. Any number of instances therefore behave
 * identically and share one copy of the lookups, which are filled when this class and its nested
 * class are first initialized.
 */
public class AppDataBinderMapper extends androidx.databinding.DataBinderMapper {

    /**
     * Translates an R.layout value into a dense local id from 1 to 157, which the dispatch
     * switches use as case labels. SparseIntArray.get returns 0 for an absent key, so 0 doubles as
     * "not a layout of this module" and no real entry may use it. The initial capacity of 157
     * equals the number of entries put below, so filling the array does not force it to grow.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(157);

    static {
        // Local ids run without gaps from 1, in the same order as the case labels of
        // getDataBinder. The order matters because dispatch divides (id - 1) by 50 to pick a
        // block: ids 1 to 50 land in the first inline switch, 51 to 100 in the second, 101 to 150
        // in bindGroupTwo, and 151 to 157 in bindGroupThree. Changing a number here without moving
        // its case label sends the view to a switch where no label matches. In that case
        // getDataBinder returns null instead of a binding.
        layoutIds.put(R.layout.activity_account_info, 1);
        layoutIds.put(R.layout.activity_add_edit_address, 2);
        layoutIds.put(R.layout.activity_address_book, 3);
        layoutIds.put(R.layout.activity_advanced_search, 4);
        layoutIds.put(R.layout.activity_ar, 5);
        layoutIds.put(R.layout.activity_camera_with_image, 6);
        layoutIds.put(R.layout.activity_catalog, 7);
        layoutIds.put(R.layout.activity_checkout, 8);
        layoutIds.put(R.layout.activity_cms_page, 9);
        layoutIds.put(R.layout.activity_compare_products, 10);
        layoutIds.put(R.layout.activity_contact_us, 11);
        layoutIds.put(R.layout.activity_dashboard, 12);
        layoutIds.put(R.layout.activity_delivery_chat, 13);
        layoutIds.put(R.layout.activity_full_screen_image_scroll, 14);
        layoutIds.put(R.layout.activity_home, 15);
        layoutIds.put(R.layout.activity_login_and_sign_up, 16);
        layoutIds.put(R.layout.activity_media_player_webview, 17);
        layoutIds.put(R.layout.activity_my_downloadable_products, 18);
        layoutIds.put(R.layout.activity_my_orders, 19);
        layoutIds.put(R.layout.activity_my_review_list, 20);
        layoutIds.put(R.layout.activity_my_wishlist, 21);
        layoutIds.put(R.layout.activity_order_details, 22);
        layoutIds.put(R.layout.activity_order_placed, 23);
        layoutIds.put(R.layout.activity_orders_and_returns, 24);
        layoutIds.put(R.layout.activity_other_notification, 25);
        layoutIds.put(R.layout.activity_payment, 26);
        layoutIds.put(R.layout.activity_product_details, 27);
        layoutIds.put(R.layout.activity_review_details, 28);
        layoutIds.put(R.layout.activity_search_terms, 29);
        layoutIds.put(R.layout.activity_splash_screen, 30);
        layoutIds.put(R.layout.activity_sub_category, 31);
        layoutIds.put(R.layout.activity_web_payment, 32);
        layoutIds.put(R.layout.activity_wish_list_sharing, 33);
        // Ids follow the alphabetical order of the layout names, so banner_carousel_layout at 34
        // comes straight after the last activity_ entry. If that order is kept when a layout is
        // added, every later id moves up by one. Each moved id's case label must then follow it,
        // possibly into the next block.
        layoutIds.put(R.layout.banner_carousel_layout, 34);
        layoutIds.put(R.layout.bundle_option_drop_down_layout, 35);
        layoutIds.put(R.layout.bundle_option_radio_layout, 36);
        layoutIds.put(R.layout.category_carousel_layout, 37);
        layoutIds.put(R.layout.custom_option_ar_field_view, 38);
        layoutIds.put(R.layout.delivery_chat_message, 39);
        layoutIds.put(R.layout.dialog_enter_qty, 40);
        layoutIds.put(R.layout.fragment_address_list, 41);
        layoutIds.put(R.layout.fragment_camera_search_choice_dialog, 42);
        layoutIds.put(R.layout.fragment_cart_bottom_sheet, 43);
        layoutIds.put(R.layout.fragment_cart_checkout, 44);
        layoutIds.put(R.layout.fragment_currency_bottom_sheet, 45);
        layoutIds.put(R.layout.fragment_dashboard_addresses, 46);
        layoutIds.put(R.layout.fragment_dashboard_recent_orders, 47);
        layoutIds.put(R.layout.fragment_dashboard_reviews, 48);
        layoutIds.put(R.layout.fragment_deliveryboy_make_review, 49);
        // Id 50 is the last id of the first block, since (50 - 1) / 50 = 0. The next entry, 51,
        // gives (51 - 1) / 50 = 1 and is handled by the second inline switch. Inserting a layout
        // before this point pushes fragment_empty to 51, so its case would have to move from the
        // first inline switch to the second.
        layoutIds.put(R.layout.fragment_empty, 50);
        layoutIds.put(R.layout.fragment_favourite_empty, 51);
        layoutIds.put(R.layout.fragment_filter_bottom_sheet, 52);
        layoutIds.put(R.layout.fragment_forgot_password_dialog, 53);
        layoutIds.put(R.layout.fragment_full_image_dialog, 54);
        layoutIds.put(R.layout.fragment_home, 55);
        layoutIds.put(R.layout.fragment_humburger_bottom_sheet, 56);
        layoutIds.put(R.layout.fragment_invoices, 57);
        layoutIds.put(R.layout.fragment_item_ordered, 58);
        layoutIds.put(R.layout.fragment_language_bottom_sheet, 59);
        layoutIds.put(R.layout.fragment_login_bottom_sheet, 60);
        layoutIds.put(R.layout.fragment_nav_drawer_start, 61);
        layoutIds.put(R.layout.fragment_notification_bottom_sheet, 62);
        layoutIds.put(R.layout.fragment_notification_empty, 63);
        layoutIds.put(R.layout.fragment_order_invoice_details_bottom_sheet, 64);
        layoutIds.put(R.layout.fragment_order_item_list_bottom_sheet, 65);
        layoutIds.put(R.layout.fragment_order_shipment_details_bottom_sheet, 66);
        layoutIds.put(R.layout.fragment_payment_info, 67);
        layoutIds.put(R.layout.fragment_proceed_checkout_bottom_sheet, 68);
        layoutIds.put(R.layout.fragment_product_comment_bottom_sheet, 69);
        layoutIds.put(R.layout.fragment_product_create_review_bottom_sheet, 70);
        layoutIds.put(R.layout.fragment_product_options_bottom_sheet, 71);
        layoutIds.put(R.layout.fragment_product_review_list, 72);
        layoutIds.put(R.layout.fragment_refund_details_bottom_sheet, 73);
        layoutIds.put(R.layout.fragment_refunds, 74);
        layoutIds.put(R.layout.fragment_settings_bottom_sheet, 75);
        layoutIds.put(R.layout.fragment_shipments, 76);
        layoutIds.put(R.layout.fragment_shipping_info, 77);
        layoutIds.put(R.layout.fragment_signup_bottom_sheet, 78);
        layoutIds.put(R.layout.fragment_sort_bottom_sheet, 79);
        layoutIds.put(R.layout.fragment_track_delivery_boy, 80);
        layoutIds.put(R.layout.fragment_track_shipment_dialog, 81);
        layoutIds.put(R.layout.fragment_web_view, 82);
        layoutIds.put(R.layout.fragment_website_bottom_sheet, 83);
        layoutIds.put(R.layout.image_carousel_layout, 84);
        layoutIds.put(R.layout.item_additional_address, 85);
        layoutIds.put(R.layout.item_assigned_delivery_boys, 86);
        layoutIds.put(R.layout.item_attribute_swatch, 87);
        layoutIds.put(R.layout.item_cart_checkout_list, 88);
        layoutIds.put(R.layout.item_cart_item_list, 89);
        layoutIds.put(R.layout.item_catalog_category_data, 90);
        layoutIds.put(R.layout.item_catalog_product_grid, 91);
        layoutIds.put(R.layout.item_catalog_product_list, 92);
        layoutIds.put(R.layout.item_catalog_selected_filter, 93);
        layoutIds.put(R.layout.item_category_banner_view_pager, 94);
        layoutIds.put(R.layout.item_checkout_address, 95);
        layoutIds.put(R.layout.item_checkout_payment_address, 96);
        layoutIds.put(R.layout.item_checkout_shipping_method, 97);
        layoutIds.put(R.layout.item_compare_product_view, 98);
        layoutIds.put(R.layout.item_compare_products_add_to_cart, 99);
        // Id 100 closes the second block: (100 - 1) / 50 = 1. The next id, 101, gives 2 and is
        // routed to bindGroupTwo rather than the inline code.
        layoutIds.put(R.layout.item_compare_products_attribute, 100);
        layoutIds.put(R.layout.item_compare_products_attribute_value, 101);
        layoutIds.put(R.layout.item_criteria_data, 102);
        layoutIds.put(R.layout.item_delivery_time, 103);
        layoutIds.put(R.layout.item_featured_category, 104);
        layoutIds.put(R.layout.item_featured_category_grid, 105);
        layoutIds.put(R.layout.item_home_banner_view_pager, 106);
        layoutIds.put(R.layout.item_home_top_banner_view_pager, 107);
        layoutIds.put(R.layout.item_horizontal_scroller_product_view, 108);
        layoutIds.put(R.layout.item_my_downloadable_products, 109);
        layoutIds.put(R.layout.item_my_orders, 110);
        layoutIds.put(R.layout.item_my_reviews_list, 111);
        layoutIds.put(R.layout.item_my_wish_list, 112);
        layoutIds.put(R.layout.item_nav_drawer_account, 113);
        layoutIds.put(R.layout.item_nav_drawer_category, 114);
        layoutIds.put(R.layout.item_nav_drawer_cms, 115);
        layoutIds.put(R.layout.item_nav_drawer_currencies, 116);
        layoutIds.put(R.layout.item_nav_drawer_extras, 117);
        layoutIds.put(R.layout.item_nav_drawer_preferences, 118);
        layoutIds.put(R.layout.item_nav_drawer_stores, 119);
        layoutIds.put(R.layout.item_nav_drawer_websites, 120);
        layoutIds.put(R.layout.item_notification_list, 121);
        layoutIds.put(R.layout.item_offer_banners_rv, 122);
        layoutIds.put(R.layout.item_order_invoice_items, 123);
        layoutIds.put(R.layout.item_order_invoices, 124);
        layoutIds.put(R.layout.item_order_items, 125);
        layoutIds.put(R.layout.item_order_items_for_review, 126);
        layoutIds.put(R.layout.item_order_product_review, 127);
        layoutIds.put(R.layout.item_order_refund_item, 128);
        layoutIds.put(R.layout.item_order_refunds, 129);
        layoutIds.put(R.layout.item_order_shipment_items, 130);
        layoutIds.put(R.layout.item_order_shipments, 131);
        layoutIds.put(R.layout.item_order_totals, 132);
        layoutIds.put(R.layout.item_price_details, 133);
        layoutIds.put(R.layout.item_product_additional_info, 134);
        layoutIds.put(R.layout.item_product_create_review_rating, 135);
        layoutIds.put(R.layout.item_product_grid_view, 136);
        layoutIds.put(R.layout.item_product_page_view_pager, 137);
        layoutIds.put(R.layout.item_product_review, 138);
        layoutIds.put(R.layout.item_product_small_image_view, 139);
        layoutIds.put(R.layout.item_rating_data, 140);
        layoutIds.put(R.layout.item_recent_searches, 141);
        layoutIds.put(R.layout.item_related_product, 142);
        layoutIds.put(R.layout.item_search_suggestion_products, 143);
        layoutIds.put(R.layout.item_search_suggestion_tags, 144);
        layoutIds.put(R.layout.item_search_term, 145);
        layoutIds.put(R.layout.item_search_view_category, 146);
        layoutIds.put(R.layout.item_shipment_tracking_details, 147);
        layoutIds.put(R.layout.item_sub_categories, 148);
        layoutIds.put(R.layout.item_tier_price, 149);
        layoutIds.put(R.layout.material_search_view, 150);
        // Ids 151 to 157 give (id - 1) / 50 = 3 and are bound by bindGroupThree. That block has
        // room up to 200. An id of 201 or more would compute block 4, which no case of the outer
        // switch handles, so getDataBinder would fall through to its null return instead of
        // failing.
        layoutIds.put(R.layout.new_favorite, 151);
        layoutIds.put(R.layout.product_carousel_first_layout, 152);
        layoutIds.put(R.layout.product_carousel_fourth_layout, 153);
        layoutIds.put(R.layout.product_carousel_second_layout, 154);
        layoutIds.put(R.layout.product_carousel_third_layout, 155);
        layoutIds.put(R.layout.qty_popup_menu, 156);
        // 157 is the highest local id and equals the entry count, which is also the capacity given
        // to this array and to LayoutTagLookup.tagIds. A further layout would make both tables
        // grow past their initial size unless those capacities were raised with it.
        layoutIds.put(R.layout.wish_list_popup_menu, 157);
    }

    /**
     * Returns the androidx base adapters mapper as the only dependency. When the androidx runtime
     * merges mappers, that mapper is therefore added alongside this one and can answer for layouts
     * and tags this class does not list. A new list is built on each call.
     */
    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single dependency added next.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the binding for a single inflated root view. The layout value is mapped to a local
     * id, and a known id requires the view to carry one exact tag, or an exception is thrown. A
     * layout value this module does not list yields null, leaving it to other mappers. Worked
     * path: R.layout.item_my_orders gives 110 from layoutIds, and (110 - 1) / 50 = 2 routes it to
     * bindGroupTwo. There the tag "layout/item_my_orders_0" produces an OrderItemBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unlisted layout value reads back as the SparseIntArray default of 0, which the next
        // check treats as unknown.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive ids are dispatched. A 0 skips straight to the final null return without
        // touching the view, so a view from an unlisted layout is not checked for a tag at all.
        if (localizedLayoutId > 0) {
            // The tag is read once and passed to every comparison and to both group methods, so
            // each branch tests the same value. It is kept as Object and compared by calling
            // equals on a string literal. A tag that is not a String simply fails to match and
            // reaches that case's invalid-tag exception.
            final Object tag = view.getTag();
            // A listed layout whose root has no tag is rejected with a plain RuntimeException
            // before any dispatch, so the later equals checks never see null from this path.
            // bindGroupTwo and bindGroupThree do not repeat this check. Called directly with a
            // null tag, they report an invalid tag instead.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Local layout ids are handled in blocks of 50.
            switch ((localizedLayoutId - 1) / 50) {
                // Block 0 covers local ids 1 to 50 and is resolved inline. Each case either
                // returns a new binding or throws. The break after this block is therefore reached
                // only if the inner switch matches no label, which the routing arithmetic rules
                // out for ids 1 to 50.
                case 0: {
                    // The inner switch uses the full local id, not an offset within the block, so
                    // its case labels are the same numbers as the layoutIds entries.
                    switch (localizedLayoutId) {
                        // Local id 1, given to activity_account_info in layoutIds. The case number
                        // and that entry must agree, or a view of one layout is checked against
                        // the tag of another and throws.
                        case 1:
                            // The literal is the receiver of equals, so a tag of another type or
                            // value returns false rather than throwing. The tag must equal
                            // "layout/activity_account_info_0" exactly, which is also the key that
                            // maps back to this layout in LayoutTagLookup.tagIds.
                            if ("layout/activity_account_info_0".equals(tag)) {
                                // The binding is built from the component and root view passed in.
                                // The mapper keeps no reference to it after returning, so each
                                // call yields a new instance.
                                return new AccountInfoEditBinding(bindingComponent, view);
                            }
                            // A view whose tag does not match the layout value the caller supplied
                            // is refused with IllegalArgumentException rather than bound with the
                            // wrong class. The message comes from AlertUtils.formatMessage, given
                            // a prefix naming the layout and the tag actually received.
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_account_info is invalid. Received: ", tag));

                        // Id 2 follows the same rule as id 1. Its only accepted tag is
                        // "layout/activity_add_edit_address_0", and any other value, including the
                        // tag of id 1, throws.
                        case 2:
                            if ("layout/activity_add_edit_address_0".equals(tag)) {
                                return new AddressFormBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_add_edit_address is invalid. Received: ", tag));

                        case 3:
                            if ("layout/activity_address_book_0".equals(tag)) {
                                return new AddressBookBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_address_book is invalid. Received: ", tag));

                        case 4:
                            if ("layout/activity_advanced_search_0".equals(tag)) {
                                return new AdvancedSearchBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_advanced_search is invalid. Received: ", tag));

                        // activity_ar at local id 5 is bound to SingleFrameBinding. The binding
                        // class for every layout is fixed only by this switch, not derived from
                        // the layout name. Renaming a layout therefore means editing the tag
                        // literal here, the exception prefix, and the entries in both tables.
                        case 5:
                            if ("layout/activity_ar_0".equals(tag)) {
                                return new SingleFrameBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_ar is invalid. Received: ", tag));

                        case 6:
                            if ("layout/activity_camera_with_image_0".equals(tag)) {
                                return new CameraBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_camera_with_image is invalid. Received: ", tag));

                        case 7:
                            if ("layout/activity_catalog_0".equals(tag)) {
                                return new CatalogFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_catalog is invalid. Received: ", tag));

                        // activity_checkout, id 8, returns CheckoutProgressBinding. Since (8 - 1)
                        // / 50 = 0, it stays in this inline block, as does every id up to 50.
                        case 8:
                            if ("layout/activity_checkout_0".equals(tag)) {
                                return new CheckoutProgressBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_checkout is invalid. Received: ", tag));

                        case 9:
                            if ("layout/activity_cms_page_0".equals(tag)) {
                                return new CmsPageBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_cms_page is invalid. Received: ", tag));

                        case 10:
                            if ("layout/activity_compare_products_0".equals(tag)) {
                                return new CompareListBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_compare_products is invalid. Received: ", tag));

                        case 11:
                            if ("layout/activity_contact_us_0".equals(tag)) {
                                return new ContactUsBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_contact_us is invalid. Received: ", tag));

                        case 12:
                            if ("layout/activity_dashboard_0".equals(tag)) {
                                return new DashboardBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_dashboard is invalid. Received: ", tag));

                        case 13:
                            if ("layout/activity_delivery_chat_0".equals(tag)) {
                                return new SendMessageBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_delivery_chat is invalid. Received: ", tag));

                        case 14:
                            if ("layout/activity_full_screen_image_scroll_0".equals(tag)) {
                                return new ProductImageGalleryBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_full_screen_image_scroll is invalid. Received: ", tag));

                        // activity_home, id 15, produces MainActivityBindingImpl. Like every
                        // branch, the concrete class is returned under the ViewDataBinding type
                        // declared by getDataBinder, so a caller needing that particular type must
                        // cast the result.
                        case 15:
                            if ("layout/activity_home_0".equals(tag)) {
                                return new MainActivityBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_home is invalid. Received: ", tag));

                        case 16:
                            if ("layout/activity_login_and_sign_up_0".equals(tag)) {
                                return new LoginHeaderBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_login_and_sign_up is invalid. Received: ", tag));

                        case 17:
                            if ("layout/activity_media_player_webview_0".equals(tag)) {
                                return new WebViewBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_media_player_webview is invalid. Received: ", tag));

                        case 18:
                            if ("layout/activity_my_downloadable_products_0".equals(tag)) {
                                return new DownloadableProductsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_my_downloadable_products is invalid. Received: ", tag));

                        case 19:
                            if ("layout/activity_my_orders_0".equals(tag)) {
                                return new OrdersBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_my_orders is invalid. Received: ", tag));

                        case 20:
                            if ("layout/activity_my_review_list_0".equals(tag)) {
                                return new ActivityMyReviewListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_my_review_list is invalid. Received: ", tag));

                        case 21:
                            if ("layout/activity_my_wishlist_0".equals(tag)) {
                                return new ActivityMyWishlistBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_my_wishlist is invalid. Received: ", tag));

                        // activity_order_details at 22 uses OrderDetailsBinding2, while
                        // fragment_refunds (74) and fragment_shipments (76) use
                        // OrderDetailsBinding3 and OrderDetailsBinding4. These are separate types,
                        // so a binding returned for one layout cannot stand in where another of
                        // them is expected.
                        case 22:
                            if ("layout/activity_order_details_0".equals(tag)) {
                                return new OrderDetailsBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_order_details is invalid. Received: ", tag));

                        case 23:
                            if ("layout/activity_order_placed_0".equals(tag)) {
                                return new OrderPlacedBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_order_placed is invalid. Received: ", tag));

                        case 24:
                            if ("layout/activity_orders_and_returns_0".equals(tag)) {
                                return new OrderLookupBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_orders_and_returns is invalid. Received: ", tag));

                        case 25:
                            if ("layout/activity_other_notification_0".equals(tag)) {
                                return new NotificationBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_other_notification is invalid. Received: ", tag));

                        case 26:
                            if ("layout/activity_payment_0".equals(tag)) {
                                return new CardDetailsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_payment is invalid. Received: ", tag));

                        case 27:
                            if ("layout/activity_product_details_0".equals(tag)) {
                                return new ProductDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_product_details is invalid. Received: ", tag));

                        case 28:
                            if ("layout/activity_review_details_0".equals(tag)) {
                                return new ReviewDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_review_details is invalid. Received: ", tag));

                        case 29:
                            if ("layout/activity_search_terms_0".equals(tag)) {
                                return new SearchTermsBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_search_terms is invalid. Received: ", tag));

                        // Id 30, activity_splash_screen. A tag belonging to any other layout, even
                        // a listed one such as "layout/activity_home_0", fails this equals check
                        // and throws, since each case accepts exactly one string.
                        case 30:
                            if ("layout/activity_splash_screen_0".equals(tag)) {
                                return new LogoLoaderBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_splash_screen is invalid. Received: ", tag));

                        case 31:
                            if ("layout/activity_sub_category_0".equals(tag)) {
                                return new ActivitySubCategoryBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_sub_category is invalid. Received: ", tag));

                        case 32:
                            if ("layout/activity_web_payment_0".equals(tag)) {
                                return new PaymentWebviewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_web_payment is invalid. Received: ", tag));

                        case 33:
                            if ("layout/activity_wish_list_sharing_0".equals(tag)) {
                                return new ActivityWishListSharingBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for activity_wish_list_sharing is invalid. Received: ", tag));

                        case 34:
                            if ("layout/banner_carousel_layout_0".equals(tag)) {
                                return new BannerCarouselLayoutBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for banner_carousel_layout is invalid. Received: ", tag));

                        // The two bundle option layouts, 35 and 36, get different classes,
                        // DropdownBundleOptionBinding and BundleOptionBinding. The tag decides
                        // which one a view may become, not the caller's choice of class.
                        case 35:
                            if ("layout/bundle_option_drop_down_layout_0".equals(tag)) {
                                return new DropdownBundleOptionBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for bundle_option_drop_down_layout is invalid. Received: ", tag));

                        case 36:
                            if ("layout/bundle_option_radio_layout_0".equals(tag)) {
                                return new BundleOptionBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for bundle_option_radio_layout is invalid. Received: ", tag));

                        case 37:
                            if ("layout/category_carousel_layout_0".equals(tag)) {
                                return new HomeCarouselBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for category_carousel_layout is invalid. Received: ", tag));

                        case 38:
                            if ("layout/custom_option_ar_field_view_0".equals(tag)) {
                                return new ArFormBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for custom_option_ar_field_view is invalid. Received: ", tag));

                        // delivery_chat_message, id 39, returns OrderStatusBinding. As with every
                        // case, the tag literal and the exception prefix both repeat the layout
                        // name and must change together with it.
                        case 39:
                            if ("layout/delivery_chat_message_0".equals(tag)) {
                                return new OrderStatusBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for delivery_chat_message is invalid. Received: ", tag));

                        case 40:
                            if ("layout/dialog_enter_qty_0".equals(tag)) {
                                return new QuantityEditBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for dialog_enter_qty is invalid. Received: ", tag));

                        // fragment_address_list at 41 is bound to CheckoutAddressBindingImpl, one
                        // of several Impl classes constructed directly by this mapper alongside
                        // the plain binding classes.
                        case 41:
                            if ("layout/fragment_address_list_0".equals(tag)) {
                                return new CheckoutAddressBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_address_list is invalid. Received: ", tag));

                        case 42:
                            if ("layout/fragment_camera_search_choice_dialog_0".equals(tag)) {
                                return new CameraOptionsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_camera_search_choice_dialog is invalid. Received: ", tag));

                        case 43:
                            if ("layout/fragment_cart_bottom_sheet_0".equals(tag)) {
                                return new CartDetailsBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_cart_bottom_sheet is invalid. Received: ", tag));

                        case 44:
                            if ("layout/fragment_cart_checkout_0".equals(tag)) {
                                return new CheckoutBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_cart_checkout is invalid. Received: ", tag));

                        case 45:
                            if ("layout/fragment_currency_bottom_sheet_0".equals(tag)) {
                                return new CurrencyBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_currency_bottom_sheet is invalid. Received: ", tag));

                        case 46:
                            if ("layout/fragment_dashboard_addresses_0".equals(tag)) {
                                return new FragmentDashboardAddressesBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_dashboard_addresses is invalid. Received: ", tag));

                        case 47:
                            if ("layout/fragment_dashboard_recent_orders_0".equals(tag)) {
                                return new FragmentDashboardRecentOrdersBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_dashboard_recent_orders is invalid. Received: ", tag));

                        case 48:
                            if ("layout/fragment_dashboard_reviews_0".equals(tag)) {
                                return new ReviewListBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_dashboard_reviews is invalid. Received: ", tag));

                        case 49:
                            if ("layout/fragment_deliveryboy_make_review_0".equals(tag)) {
                                return new WriteReviewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_deliveryboy_make_review is invalid. Received: ", tag));

                        // Id 50 is the last label of block 0, and (50 - 1) / 50 = 0 keeps it here.
                        // A label 51 placed in this switch would never be reached, because 51 is
                        // routed to block 1.
                        case 50:
                            if ("layout/fragment_empty_0".equals(tag)) {
                                return new AnimatedHeaderBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_empty is invalid. Received: ", tag));
                    }
                }
                // Reached only when the block 0 inner switch has no matching label. Control then
                // leaves the outer switch and the method returns null.
                break;
                // Block 1 handles local ids 51 to 100 inline, with the same one-tag-per-case rule
                // and the same fall-through to null when no label matches.
                case 1: {
                    switch (localizedLayoutId) {
                        // Id 51: (51 - 1) / 50 = 1, the first id of this block.
                        case 51:
                            if ("layout/fragment_favourite_empty_0".equals(tag)) {
                                return new AnimationBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_favourite_empty is invalid. Received: ", tag));

                        case 52:
                            if ("layout/fragment_filter_bottom_sheet_0".equals(tag)) {
                                return new FilterSheetBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_filter_bottom_sheet is invalid. Received: ", tag));

                        case 53:
                            if ("layout/fragment_forgot_password_dialog_0".equals(tag)) {
                                return new ForgotPasswordBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_forgot_password_dialog is invalid. Received: ", tag));

                        case 54:
                            if ("layout/fragment_full_image_dialog_0".equals(tag)) {
                                return new ImageBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_full_image_dialog is invalid. Received: ", tag));

                        // fragment_home, id 55, maps to HomePageBinding2. Its tag
                        // "layout/fragment_home_0" is distinct from "layout/activity_home_0" for
                        // id 15, so the two home layouts cannot be confused by tag.
                        case 55:
                            if ("layout/fragment_home_0".equals(tag)) {
                                return new HomePageBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_home is invalid. Received: ", tag));

                        case 56:
                            if ("layout/fragment_humburger_bottom_sheet_0".equals(tag)) {
                                return new AccountMenuBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_humburger_bottom_sheet is invalid. Received: ", tag));

                        case 57:
                            if ("layout/fragment_invoices_0".equals(tag)) {
                                return new OrderInvoicesBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_invoices is invalid. Received: ", tag));

                        case 58:
                            if ("layout/fragment_item_ordered_0".equals(tag)) {
                                return new OrderDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_item_ordered is invalid. Received: ", tag));

                        case 59:
                            if ("layout/fragment_language_bottom_sheet_0".equals(tag)) {
                                return new FragmentLanguageBottomSheetBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_language_bottom_sheet is invalid. Received: ", tag));

                        // fragment_login_bottom_sheet, id 60, maps to LoginFragmentBinding. The
                        // tag literal is the only check tying the view to this class. Changing it
                        // without the matching key in LayoutTagLookup.tagIds makes getLayoutId and
                        // this switch disagree, and inflations of the layout would then throw
                        // here.
                        case 60:
                            if ("layout/fragment_login_bottom_sheet_0".equals(tag)) {
                                return new LoginFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_login_bottom_sheet is invalid. Received: ", tag));

                        case 61:
                            if ("layout/fragment_nav_drawer_start_0".equals(tag)) {
                                return new HomeNavDrawerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_nav_drawer_start is invalid. Received: ", tag));

                        case 62:
                            if ("layout/fragment_notification_bottom_sheet_0".equals(tag)) {
                                return new NotificationsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_notification_bottom_sheet is invalid. Received: ", tag));

                        case 63:
                            if ("layout/fragment_notification_empty_0".equals(tag)) {
                                return new LottieTextBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_notification_empty is invalid. Received: ", tag));

                        case 64:
                            if ("layout/fragment_order_invoice_details_bottom_sheet_0".equals(tag)) {
                                return new InvoiceDetailsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_order_invoice_details_bottom_sheet is invalid. Received: ", tag));

                        case 65:
                            if ("layout/fragment_order_item_list_bottom_sheet_0".equals(tag)) {
                                return new OrderItemsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_order_item_list_bottom_sheet is invalid. Received: ", tag));

                        case 66:
                            if ("layout/fragment_order_shipment_details_bottom_sheet_0".equals(tag)) {
                                return new ShipmentDetailsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_order_shipment_details_bottom_sheet is invalid. Received: ", tag));

                        case 67:
                            if ("layout/fragment_payment_info_0".equals(tag)) {
                                return new CheckoutReviewBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_payment_info is invalid. Received: ", tag));

                        // fragment_proceed_checkout_bottom_sheet, id 68, gives AuthButtonsBinding.
                        // Since (68 - 1) / 50 = 1, the id stays in the second inline block.
                        case 68:
                            if ("layout/fragment_proceed_checkout_bottom_sheet_0".equals(tag)) {
                                return new AuthButtonsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_proceed_checkout_bottom_sheet is invalid. Received: ", tag));

                        case 69:
                            if ("layout/fragment_product_comment_bottom_sheet_0".equals(tag)) {
                                return new UsernameInputBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_product_comment_bottom_sheet is invalid. Received: ", tag));

                        case 70:
                            if ("layout/fragment_product_create_review_bottom_sheet_0".equals(tag)) {
                                return new ProductReviewBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_product_create_review_bottom_sheet is invalid. Received: ", tag));

                        case 71:
                            if ("layout/fragment_product_options_bottom_sheet_0".equals(tag)) {
                                return new OptionTableBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_product_options_bottom_sheet is invalid. Received: ", tag));

                        case 72:
                            if ("layout/fragment_product_review_list_0".equals(tag)) {
                                return new FragmentProductReviewListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_product_review_list is invalid. Received: ", tag));

                        case 73:
                            if ("layout/fragment_refund_details_bottom_sheet_0".equals(tag)) {
                                return new FragmentRefundDetailsBottomSheetBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_refund_details_bottom_sheet is invalid. Received: ", tag));

                        case 74:
                            if ("layout/fragment_refunds_0".equals(tag)) {
                                return new OrderDetailsBinding3(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_refunds is invalid. Received: ", tag));

                        case 75:
                            if ("layout/fragment_settings_bottom_sheet_0".equals(tag)) {
                                return new SettingsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_settings_bottom_sheet is invalid. Received: ", tag));

                        case 76:
                            if ("layout/fragment_shipments_0".equals(tag)) {
                                return new OrderDetailsBinding4(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_shipments is invalid. Received: ", tag));

                        case 77:
                            if ("layout/fragment_shipping_info_0".equals(tag)) {
                                return new CheckoutDeliveryBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_shipping_info is invalid. Received: ", tag));

                        case 78:
                            if ("layout/fragment_signup_bottom_sheet_0".equals(tag)) {
                                return new SignUpFormBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_signup_bottom_sheet is invalid. Received: ", tag));

                        case 79:
                            if ("layout/fragment_sort_bottom_sheet_0".equals(tag)) {
                                return new SortOptionsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_sort_bottom_sheet is invalid. Received: ", tag));

                        // fragment_track_delivery_boy at 80 returns MapEstimateBindingImpl. Like
                        // every other case, it either returns or throws, so control never falls
                        // into case 81.
                        case 80:
                            if ("layout/fragment_track_delivery_boy_0".equals(tag)) {
                                return new MapEstimateBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_track_delivery_boy is invalid. Received: ", tag));

                        case 81:
                            if ("layout/fragment_track_shipment_dialog_0".equals(tag)) {
                                return new TrackingDetailsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_track_shipment_dialog is invalid. Received: ", tag));

                        case 82:
                            if ("layout/fragment_web_view_0".equals(tag)) {
                                return new WebViewBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_web_view is invalid. Received: ", tag));

                        case 83:
                            if ("layout/fragment_website_bottom_sheet_0".equals(tag)) {
                                return new WebsitesBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for fragment_website_bottom_sheet is invalid. Received: ", tag));

                        case 84:
                            if ("layout/image_carousel_layout_0".equals(tag)) {
                                return new CarouselBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for image_carousel_layout is invalid. Received: ", tag));

                        case 85:
                            if ("layout/item_additional_address_0".equals(tag)) {
                                return new ItemAdditionalAddressBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_additional_address is invalid. Received: ", tag));

                        case 86:
                            if ("layout/item_assigned_delivery_boys_0".equals(tag)) {
                                return new DeliveryBoyItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_assigned_delivery_boys is invalid. Received: ", tag));

                        case 87:
                            if ("layout/item_attribute_swatch_0".equals(tag)) {
                                return new ProductSwatchBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_attribute_swatch is invalid. Received: ", tag));

                        case 88:
                            if ("layout/item_cart_checkout_list_0".equals(tag)) {
                                return new CartItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_cart_checkout_list is invalid. Received: ", tag));

                        case 89:
                            if ("layout/item_cart_item_list_0".equals(tag)) {
                                return new CartItemBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_cart_item_list is invalid. Received: ", tag));

                        case 90:
                            if ("layout/item_catalog_category_data_0".equals(tag)) {
                                return new CategoryBannerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_catalog_category_data is invalid. Received: ", tag));

                        // item_catalog_product_grid (91) and item_catalog_product_list (92) get
                        // different classes, ProductTileBinding11 and ProductTileBinding. Because
                        // each case accepts only its own tag, a view inflated from one layout
                        // cannot be bound as the other.
                        case 91:
                            if ("layout/item_catalog_product_grid_0".equals(tag)) {
                                return new ProductTileBinding11(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_catalog_product_grid is invalid. Received: ", tag));

                        case 92:
                            if ("layout/item_catalog_product_list_0".equals(tag)) {
                                return new ProductTileBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_catalog_product_list is invalid. Received: ", tag));

                        case 93:
                            if ("layout/item_catalog_selected_filter_0".equals(tag)) {
                                return new FilterLabelBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_catalog_selected_filter is invalid. Received: ", tag));

                        case 94:
                            if ("layout/item_category_banner_view_pager_0".equals(tag)) {
                                return new BannerImageBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_category_banner_view_pager is invalid. Received: ", tag));

                        case 95:
                            if ("layout/item_checkout_address_0".equals(tag)) {
                                return new AddressItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_checkout_address is invalid. Received: ", tag));

                        case 96:
                            if ("layout/item_checkout_payment_address_0".equals(tag)) {
                                return new BillingAddressItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_checkout_payment_address is invalid. Received: ", tag));

                        case 97:
                            if ("layout/item_checkout_shipping_method_0".equals(tag)) {
                                return new PaymentMethodBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_checkout_shipping_method is invalid. Received: ", tag));

                        case 98:
                            if ("layout/item_compare_product_view_0".equals(tag)) {
                                return new ProductTileBinding7(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_compare_product_view is invalid. Received: ", tag));

                        case 99:
                            if ("layout/item_compare_products_add_to_cart_0".equals(tag)) {
                                return new ItemCompareProductsAddToCartBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_compare_products_add_to_cart is invalid. Received: ", tag));

                        // Id 100 is the last inline case. Every higher id is delegated to a helper
                        // method by the outer switch.
                        case 100:
                            if ("layout/item_compare_products_attribute_0".equals(tag)) {
                                return new AttributeListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_compare_products_attribute is invalid. Received: ", tag));
                    }
                }
                // As with block 0, reached only when no label in block 1 matched, leading to the
                // null return.
                break;
                // Ids 101 to 150 give block 2 and are handed to bindGroupTwo with the tag already
                // checked for null. Its result, a binding or null, is returned unchanged, and an
                // IllegalArgumentException it throws propagates to the caller.
                case 2: {
                    return bindGroupTwo(bindingComponent, view, localizedLayoutId, tag);
                }
                // Ids 151 to 200 compute block 3, but only 151 to 157 have labels in
                // bindGroupThree. A label from 158 to 200 added there would be reached without any
                // change to this routing.
                case 3: {
                    return bindGroupThree(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }

        // Reached for a layout value missing from layoutIds, for a block with no case, or when a
        // block switch has no matching label. Null tells the caller this mapper produced no
        // binding.
        return null;
    }

    /**
     * Overload for bindings built from several root views. For a listed layout, it only requires a
     * tag on the first view and then returns null, like every other path that does not throw. No
     * multi-root binding is built by this mapper, and an unlisted layout, a null array or an empty
     * array also yields null.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards the views[0] access below. Without it, a null array would throw
        // NullPointerException and an empty one ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }

        // Same translation as the single-view overload, with 0 meaning the layout is not listed.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined; the remaining elements are not read.
            final Object tag = views[0].getTag();
            // A listed layout with an untagged first view fails with the same RuntimeException
            // message as the single-view overload.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        // Every path that does not throw ends here with null.
        return null;
    }

    /**
     * Reverses the tag scheme. Given a tag such as "layout/item_my_orders_0", it returns the
     * matching R.layout value from LayoutTagLookup.tagIds, or 0 when the tag is null or not
     * listed. Passing that value back through layoutIds gives the local id used by getDataBinder,
     * 110 in this example.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for a null tag, the same value as for an unlisted tag, so callers cannot tell
        // the two cases apart from the result.
        if (tag == null) {
            return 0;
        }

        // The map stores boxed Integers, and get returns null for a missing key. The value is held
        // in a boxed local so that null can be tested before unboxing, which would otherwise throw
        // NullPointerException.
        Integer tmpVal = LayoutTagLookup.tagIds.get(tag);
        // 0 stands for an unknown tag, matching the 0 that layoutIds returns for an unknown layout
        // value.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Binds local ids 101 to 150, the third block of fifty, and is called from getDataBinder after
     * the null-tag check. It does not check the tag for null itself, so a direct caller passing
     * null gets IllegalArgumentException from the first failed equals rather than the missing-tag
     * error. An id outside 101 to 150 matches no label and returns null.
     */
    public final ViewDataBinding bindGroupTwo(androidx.databinding.DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {

        // Labels are the full local ids from layoutIds, not offsets from 101.
        switch (localizedLayoutId) {
            // Id 101: (101 - 1) / 50 = 2, the first id routed here.
            case 101:
                if ("layout/item_compare_products_attribute_value_0".equals(tag)) {
                    return new SimpleTextBinding(bindingComponent, view);
                }
                // Same failure rule as the inline blocks: one accepted tag per id, and any other
                // value throws with a message built from the layout name and the tag received.
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_compare_products_attribute_value is invalid. Received: ", tag));

            case 102:
                if ("layout/item_criteria_data_0".equals(tag)) {
                    return new TitleTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_criteria_data is invalid. Received: ", tag));

            case 103:
                if ("layout/item_delivery_time_0".equals(tag)) {
                    return new ConstraintBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_delivery_time is invalid. Received: ", tag));

            case 104:
                if ("layout/item_featured_category_0".equals(tag)) {
                    return new FeaturedCategoryBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_featured_category is invalid. Received: ", tag));

            case 105:
                if ("layout/item_featured_category_grid_0".equals(tag)) {
                    return new FeaturedCategoryBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_featured_category_grid is invalid. Received: ", tag));

            // The home banner layouts at 106 and 107 map to BannerBinding and
            // BannerImageBindingImpl. item_category_banner_view_pager (94) and
            // item_offer_banners_rv (122) use two further banner classes, so each banner layout is
            // tied to its own type.
            case 106:
                if ("layout/item_home_banner_view_pager_0".equals(tag)) {
                    return new BannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_home_banner_view_pager is invalid. Received: ", tag));

            case 107:
                if ("layout/item_home_top_banner_view_pager_0".equals(tag)) {
                    return new BannerImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_home_top_banner_view_pager is invalid. Received: ", tag));

            case 108:
                if ("layout/item_horizontal_scroller_product_view_0".equals(tag)) {
                    return new ProductTileBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_horizontal_scroller_product_view is invalid. Received: ", tag));

            case 109:
                if ("layout/item_my_downloadable_products_0".equals(tag)) {
                    return new DownloadItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_my_downloadable_products is invalid. Received: ", tag));

            // item_my_orders at 110 is the worked example for this mapper. layoutIds gives 110,
            // (110 - 1) / 50 = 2 selects this method, and the tag "layout/item_my_orders_0"
            // returns an OrderItemBinding.
            case 110:
                if ("layout/item_my_orders_0".equals(tag)) {
                    return new OrderItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_my_orders is invalid. Received: ", tag));

            case 111:
                if ("layout/item_my_reviews_list_0".equals(tag)) {
                    return new ReviewItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_my_reviews_list is invalid. Received: ", tag));

            case 112:
                if ("layout/item_my_wish_list_0".equals(tag)) {
                    return new WishListItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_my_wish_list is invalid. Received: ", tag));

            case 113:
                if ("layout/item_nav_drawer_account_0".equals(tag)) {
                    return new AccountLinksBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_nav_drawer_account is invalid. Received: ", tag));

            case 114:
                if ("layout/item_nav_drawer_category_0".equals(tag)) {
                    return new CategoryItemBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_nav_drawer_category is invalid. Received: ", tag));

            case 115:
                if ("layout/item_nav_drawer_cms_0".equals(tag)) {
                    return new CmsLinkBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_nav_drawer_cms is invalid. Received: ", tag));

            case 116:
                if ("layout/item_nav_drawer_currencies_0".equals(tag)) {
                    return new CurrencyItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_nav_drawer_currencies is invalid. Received: ", tag));

            case 117:
                if ("layout/item_nav_drawer_extras_0".equals(tag)) {
                    return new ImageTextBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_nav_drawer_extras is invalid. Received: ", tag));

            case 118:
                if ("layout/item_nav_drawer_preferences_0".equals(tag)) {
                    return new DrawerItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_nav_drawer_preferences is invalid. Received: ", tag));

            case 119:
                if ("layout/item_nav_drawer_stores_0".equals(tag)) {
                    return new StoreItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_nav_drawer_stores is invalid. Received: ", tag));

            case 120:
                if ("layout/item_nav_drawer_websites_0".equals(tag)) {
                    return new WebsiteItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_nav_drawer_websites is invalid. Received: ", tag));

            case 121:
                if ("layout/item_notification_list_0".equals(tag)) {
                    return new NotificationItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_notification_list is invalid. Received: ", tag));

            case 122:
                if ("layout/item_offer_banners_rv_0".equals(tag)) {
                    return new BannerImageBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_offer_banners_rv is invalid. Received: ", tag));

            // Ids 123 and 124, the invoice item and invoice layouts, return OrderTotalsBinding and
            // TextClickBinding. The class names do not follow the layout names, so this switch is
            // the reference for which class a layout yields.
            case 123:
                if ("layout/item_order_invoice_items_0".equals(tag)) {
                    return new OrderTotalsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_order_invoice_items is invalid. Received: ", tag));

            case 124:
                if ("layout/item_order_invoices_0".equals(tag)) {
                    return new TextClickBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_order_invoices is invalid. Received: ", tag));

            case 125:
                if ("layout/item_order_items_0".equals(tag)) {
                    return new OrderItemBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_order_items is invalid. Received: ", tag));

            case 126:
                if ("layout/item_order_items_for_review_0".equals(tag)) {
                    return new ShimmerProductBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_order_items_for_review is invalid. Received: ", tag));

            case 127:
                if ("layout/item_order_product_review_0".equals(tag)) {
                    return new CheckoutProductItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_order_product_review is invalid. Received: ", tag));

            case 128:
                if ("layout/item_order_refund_item_0".equals(tag)) {
                    return new PriceTableBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_order_refund_item is invalid. Received: ", tag));

            // item_order_refunds, id 129, gives HashLabelBindingImpl. It is one of the Impl
            // classes this method constructs directly, alongside CurrencyItemBindingImpl at 116
            // and WebsiteItemBindingImpl at 120.
            case 129:
                if ("layout/item_order_refunds_0".equals(tag)) {
                    return new HashLabelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_order_refunds is invalid. Received: ", tag));

            case 130:
                if ("layout/item_order_shipment_items_0".equals(tag)) {
                    return new TwoLineTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_order_shipment_items is invalid. Received: ", tag));

            case 131:
                if ("layout/item_order_shipments_0".equals(tag)) {
                    return new TileGridBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_order_shipments is invalid. Received: ", tag));

            case 132:
                if ("layout/item_order_totals_0".equals(tag)) {
                    return new TotalsRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_order_totals is invalid. Received: ", tag));

            case 133:
                if ("layout/item_price_details_0".equals(tag)) {
                    return new PriceDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_price_details is invalid. Received: ", tag));

            case 134:
                if ("layout/item_product_additional_info_0".equals(tag)) {
                    return new AdditionalInfoRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_product_additional_info is invalid. Received: ", tag));

            case 135:
                if ("layout/item_product_create_review_rating_0".equals(tag)) {
                    return new RatingFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_product_create_review_rating is invalid. Received: ", tag));

            // item_product_grid_view at 136 uses ProductTileBinding5. That is a different type
            // from the ProductTileBinding11 returned for item_catalog_product_grid at 91, even
            // though both names describe product grids.
            case 136:
                if ("layout/item_product_grid_view_0".equals(tag)) {
                    return new ProductTileBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_product_grid_view is invalid. Received: ", tag));

            case 137:
                if ("layout/item_product_page_view_pager_0".equals(tag)) {
                    return new ProductImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_product_page_view_pager is invalid. Received: ", tag));

            case 138:
                if ("layout/item_product_review_0".equals(tag)) {
                    return new ProductReviewBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_product_review is invalid. Received: ", tag));

            case 139:
                if ("layout/item_product_small_image_view_0".equals(tag)) {
                    return new GalleryImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_product_small_image_view is invalid. Received: ", tag));

            case 140:
                if ("layout/item_rating_data_0".equals(tag)) {
                    return new RatingBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_rating_data is invalid. Received: ", tag));

            case 141:
                if ("layout/item_recent_searches_0".equals(tag)) {
                    return new SearchBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_recent_searches is invalid. Received: ", tag));

            case 142:
                if ("layout/item_related_product_0".equals(tag)) {
                    return new ProductTileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_related_product is invalid. Received: ", tag));

            case 143:
                if ("layout/item_search_suggestion_products_0".equals(tag)) {
                    return new SuggestionProductBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_search_suggestion_products is invalid. Received: ", tag));

            case 144:
                if ("layout/item_search_suggestion_tags_0".equals(tag)) {
                    return new SuggestionTagBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_search_suggestion_tags is invalid. Received: ", tag));

            case 145:
                if ("layout/item_search_term_0".equals(tag)) {
                    return new SearchTermBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_search_term is invalid. Received: ", tag));

            case 146:
                if ("layout/item_search_view_category_0".equals(tag)) {
                    return new CategoryItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_search_view_category is invalid. Received: ", tag));

            case 147:
                if ("layout/item_shipment_tracking_details_0".equals(tag)) {
                    return new LabelValueBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_shipment_tracking_details is invalid. Received: ", tag));

            case 148:
                if ("layout/item_sub_categories_0".equals(tag)) {
                    return new CategoryItemBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_sub_categories is invalid. Received: ", tag));

            // item_tier_price, id 149, returns WebContentBinding2. Like every case in this method,
            // it is reached only through block 2, because (149 - 1) / 50 = 2.
            case 149:
                if ("layout/item_tier_price_0".equals(tag)) {
                    return new WebContentBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for item_tier_price is invalid. Received: ", tag));

            // Id 150 is the top of this block: (150 - 1) / 50 = 2, while 151 moves to
            // bindGroupThree.
            case 150:
                if ("layout/material_search_view_0".equals(tag)) {
                    return new SearchSuggestionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for material_search_view is invalid. Received: ", tag));

        }
        // Reached only for an id with no label in this method, such as 151, which belongs to
        // bindGroupThree.
        return null;
    }

    /**
     * Binds local ids 151 to 157 with the same exact-tag rule as bindGroupTwo, again without its
     * own null check on the tag. Any label added here must stay between 151 and 200 to be reached
     * through getDataBinder. An id outside the labelled range returns null.
     */
    public final ViewDataBinding bindGroupThree(androidx.databinding.DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {

        switch(localizedLayoutId) {
            // Id 151, new_favorite, is the first id of block 3, since (151 - 1) / 50 = 3.
            case 151:
                if ("layout/new_favorite_0".equals(tag)) {
                    return new ProductItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for new_favorite is invalid. Received: ", tag));

            case 152:
                if ("layout/product_carousel_first_layout_0".equals(tag)) {
                    return new ProductsCarouselBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for product_carousel_first_layout is invalid. Received: ", tag));

            case 153:
                if ("layout/product_carousel_fourth_layout_0".equals(tag)) {
                    return new CarouselBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for product_carousel_fourth_layout is invalid. Received: ", tag));

            // The product carousel layouts are numbered alphabetically, so first, fourth, second
            // and third take ids 152, 153, 154 and 155, not their ordinal order. Match a layout to
            // its case by the tag literal, not by position.
            case 154:
                if ("layout/product_carousel_second_layout_0".equals(tag)) {
                    return new ProductCarouselBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for product_carousel_second_layout is invalid. Received: ", tag));

            case 155:
                if ("layout/product_carousel_third_layout_0".equals(tag)) {
                    return new ProductCarouselBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for product_carousel_third_layout is invalid. Received: ", tag));

            // qty_popup_menu at 156 returns QuantityDialogBinding, and the next layout,
            // wish_list_popup_menu at 157, returns QuantityBindingImpl. Each popup layout is tied
            // to its own class only by these tag checks.
            case 156:
                if ("layout/qty_popup_menu_0".equals(tag)) {
                    return new QuantityDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for qty_popup_menu is invalid. Received: ", tag));

            // Id 157, the highest local id, maps wish_list_popup_menu to QuantityBindingImpl. A
            // layout placed after it would take 158 in layoutIds and need a label in this switch.
            case 157:
                if ("layout/wish_list_popup_menu_0".equals(tag)) {
                    return new QuantityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(AlertUtils.formatMessage("The tag for wish_list_popup_menu is invalid. Received: ", tag));
        }
        // Null for an id with no label here.
        return null;
    }

    /**
     * Holds the tag-to-layout table, which this file reads only in getLayoutId. As a separate
     * nested class, its map is built the first time tagIds is read, not when AppDataBinderMapper
     * itself is initialized.
     */
    public static class LayoutTagLookup {

        /**
         * Keys are the exact tag strings the binding switches compare against, and values are
         * R.layout values. With 157 entries and an initial capacity of 157, HashMap sizes its
         * table to the next power of two, 256. Its resize threshold at the default load factor is
         * 256 * 0.75 = 192, so filling it causes no rehash.
         */
        public static final HashMap<String, Integer> tagIds = new HashMap<>(157);

        static {
            // Each key must match, character for character, the literal in the getDataBinder case
            // for the same layout. Only then does getLayoutId followed by getDataBinder take a tag
            // to its binding. For example, "layout/activity_account_info_0" gives the layout value
            // that layoutIds maps to 1, which returns AccountInfoEditBinding.
            tagIds.put("layout/activity_account_info_0", R.layout.activity_account_info);
            tagIds.put("layout/activity_add_edit_address_0", R.layout.activity_add_edit_address);
            tagIds.put("layout/activity_address_book_0", R.layout.activity_address_book);
            tagIds.put("layout/activity_advanced_search_0", R.layout.activity_advanced_search);
            tagIds.put("layout/activity_ar_0", R.layout.activity_ar);
            tagIds.put("layout/activity_camera_with_image_0", R.layout.activity_camera_with_image);
            tagIds.put("layout/activity_catalog_0", R.layout.activity_catalog);
            tagIds.put("layout/activity_checkout_0", R.layout.activity_checkout);
            tagIds.put("layout/activity_cms_page_0", R.layout.activity_cms_page);
            tagIds.put("layout/activity_compare_products_0", R.layout.activity_compare_products);
            tagIds.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
            tagIds.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
            tagIds.put("layout/activity_delivery_chat_0", R.layout.activity_delivery_chat);
            tagIds.put("layout/activity_full_screen_image_scroll_0", R.layout.activity_full_screen_image_scroll);
            tagIds.put("layout/activity_home_0", R.layout.activity_home);
            tagIds.put("layout/activity_login_and_sign_up_0", R.layout.activity_login_and_sign_up);
            tagIds.put("layout/activity_media_player_webview_0", R.layout.activity_media_player_webview);
            tagIds.put("layout/activity_my_downloadable_products_0", R.layout.activity_my_downloadable_products);
            tagIds.put("layout/activity_my_orders_0", R.layout.activity_my_orders);
            tagIds.put("layout/activity_my_review_list_0", R.layout.activity_my_review_list);
            tagIds.put("layout/activity_my_wishlist_0", R.layout.activity_my_wishlist);
            tagIds.put("layout/activity_order_details_0", R.layout.activity_order_details);
            tagIds.put("layout/activity_order_placed_0", R.layout.activity_order_placed);
            tagIds.put("layout/activity_orders_and_returns_0", R.layout.activity_orders_and_returns);
            tagIds.put("layout/activity_other_notification_0", R.layout.activity_other_notification);
            tagIds.put("layout/activity_payment_0", R.layout.activity_payment);
            tagIds.put("layout/activity_product_details_0", R.layout.activity_product_details);
            tagIds.put("layout/activity_review_details_0", R.layout.activity_review_details);
            tagIds.put("layout/activity_search_terms_0", R.layout.activity_search_terms);
            tagIds.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
            tagIds.put("layout/activity_sub_category_0", R.layout.activity_sub_category);
            tagIds.put("layout/activity_web_payment_0", R.layout.activity_web_payment);
            tagIds.put("layout/activity_wish_list_sharing_0", R.layout.activity_wish_list_sharing);
            tagIds.put("layout/banner_carousel_layout_0", R.layout.banner_carousel_layout);
            tagIds.put("layout/bundle_option_drop_down_layout_0", R.layout.bundle_option_drop_down_layout);
            tagIds.put("layout/bundle_option_radio_layout_0", R.layout.bundle_option_radio_layout);
            tagIds.put("layout/category_carousel_layout_0", R.layout.category_carousel_layout);
            tagIds.put("layout/custom_option_ar_field_view_0", R.layout.custom_option_ar_field_view);
            tagIds.put("layout/delivery_chat_message_0", R.layout.delivery_chat_message);
            tagIds.put("layout/dialog_enter_qty_0", R.layout.dialog_enter_qty);
            tagIds.put("layout/fragment_address_list_0", R.layout.fragment_address_list);
            tagIds.put("layout/fragment_camera_search_choice_dialog_0", R.layout.fragment_camera_search_choice_dialog);
            tagIds.put("layout/fragment_cart_bottom_sheet_0", R.layout.fragment_cart_bottom_sheet);
            tagIds.put("layout/fragment_cart_checkout_0", R.layout.fragment_cart_checkout);
            tagIds.put("layout/fragment_currency_bottom_sheet_0", R.layout.fragment_currency_bottom_sheet);
            tagIds.put("layout/fragment_dashboard_addresses_0", R.layout.fragment_dashboard_addresses);
            tagIds.put("layout/fragment_dashboard_recent_orders_0", R.layout.fragment_dashboard_recent_orders);
            tagIds.put("layout/fragment_dashboard_reviews_0", R.layout.fragment_dashboard_reviews);
            tagIds.put("layout/fragment_deliveryboy_make_review_0", R.layout.fragment_deliveryboy_make_review);
            // fragment_empty and the next entry, fragment_favourite_empty, fall on either side of
            // the 50/51 block boundary in layoutIds. This map has no blocks, though, and the order
            // of its puts does not affect lookups because every key is distinct.
            tagIds.put("layout/fragment_empty_0", R.layout.fragment_empty);
            tagIds.put("layout/fragment_favourite_empty_0", R.layout.fragment_favourite_empty);
            tagIds.put("layout/fragment_filter_bottom_sheet_0", R.layout.fragment_filter_bottom_sheet);
            tagIds.put("layout/fragment_forgot_password_dialog_0", R.layout.fragment_forgot_password_dialog);
            tagIds.put("layout/fragment_full_image_dialog_0", R.layout.fragment_full_image_dialog);
            tagIds.put("layout/fragment_home_0", R.layout.fragment_home);
            tagIds.put("layout/fragment_humburger_bottom_sheet_0", R.layout.fragment_humburger_bottom_sheet);
            tagIds.put("layout/fragment_invoices_0", R.layout.fragment_invoices);
            tagIds.put("layout/fragment_item_ordered_0", R.layout.fragment_item_ordered);
            tagIds.put("layout/fragment_language_bottom_sheet_0", R.layout.fragment_language_bottom_sheet);
            tagIds.put("layout/fragment_login_bottom_sheet_0", R.layout.fragment_login_bottom_sheet);
            tagIds.put("layout/fragment_nav_drawer_start_0", R.layout.fragment_nav_drawer_start);
            tagIds.put("layout/fragment_notification_bottom_sheet_0", R.layout.fragment_notification_bottom_sheet);
            tagIds.put("layout/fragment_notification_empty_0", R.layout.fragment_notification_empty);
            tagIds.put("layout/fragment_order_invoice_details_bottom_sheet_0", R.layout.fragment_order_invoice_details_bottom_sheet);
            tagIds.put("layout/fragment_order_item_list_bottom_sheet_0", R.layout.fragment_order_item_list_bottom_sheet);
            tagIds.put("layout/fragment_order_shipment_details_bottom_sheet_0", R.layout.fragment_order_shipment_details_bottom_sheet);
            tagIds.put("layout/fragment_payment_info_0", R.layout.fragment_payment_info);
            tagIds.put("layout/fragment_proceed_checkout_bottom_sheet_0", R.layout.fragment_proceed_checkout_bottom_sheet);
            tagIds.put("layout/fragment_product_comment_bottom_sheet_0", R.layout.fragment_product_comment_bottom_sheet);
            tagIds.put("layout/fragment_product_create_review_bottom_sheet_0", R.layout.fragment_product_create_review_bottom_sheet);
            tagIds.put("layout/fragment_product_options_bottom_sheet_0", R.layout.fragment_product_options_bottom_sheet);
            tagIds.put("layout/fragment_product_review_list_0", R.layout.fragment_product_review_list);
            tagIds.put("layout/fragment_refund_details_bottom_sheet_0", R.layout.fragment_refund_details_bottom_sheet);
            tagIds.put("layout/fragment_refunds_0", R.layout.fragment_refunds);
            tagIds.put("layout/fragment_settings_bottom_sheet_0", R.layout.fragment_settings_bottom_sheet);
            tagIds.put("layout/fragment_shipments_0", R.layout.fragment_shipments);
            tagIds.put("layout/fragment_shipping_info_0", R.layout.fragment_shipping_info);
            tagIds.put("layout/fragment_signup_bottom_sheet_0", R.layout.fragment_signup_bottom_sheet);
            tagIds.put("layout/fragment_sort_bottom_sheet_0", R.layout.fragment_sort_bottom_sheet);
            tagIds.put("layout/fragment_track_delivery_boy_0", R.layout.fragment_track_delivery_boy);
            tagIds.put("layout/fragment_track_shipment_dialog_0", R.layout.fragment_track_shipment_dialog);
            tagIds.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
            tagIds.put("layout/fragment_website_bottom_sheet_0", R.layout.fragment_website_bottom_sheet);
            tagIds.put("layout/image_carousel_layout_0", R.layout.image_carousel_layout);
            tagIds.put("layout/item_additional_address_0", R.layout.item_additional_address);
            tagIds.put("layout/item_assigned_delivery_boys_0", R.layout.item_assigned_delivery_boys);
            tagIds.put("layout/item_attribute_swatch_0", R.layout.item_attribute_swatch);
            tagIds.put("layout/item_cart_checkout_list_0", R.layout.item_cart_checkout_list);
            tagIds.put("layout/item_cart_item_list_0", R.layout.item_cart_item_list);
            tagIds.put("layout/item_catalog_category_data_0", R.layout.item_catalog_category_data);
            tagIds.put("layout/item_catalog_product_grid_0", R.layout.item_catalog_product_grid);
            tagIds.put("layout/item_catalog_product_list_0", R.layout.item_catalog_product_list);
            tagIds.put("layout/item_catalog_selected_filter_0", R.layout.item_catalog_selected_filter);
            tagIds.put("layout/item_category_banner_view_pager_0", R.layout.item_category_banner_view_pager);
            tagIds.put("layout/item_checkout_address_0", R.layout.item_checkout_address);
            tagIds.put("layout/item_checkout_payment_address_0", R.layout.item_checkout_payment_address);
            tagIds.put("layout/item_checkout_shipping_method_0", R.layout.item_checkout_shipping_method);
            tagIds.put("layout/item_compare_product_view_0", R.layout.item_compare_product_view);
            tagIds.put("layout/item_compare_products_add_to_cart_0", R.layout.item_compare_products_add_to_cart);
            tagIds.put("layout/item_compare_products_attribute_0", R.layout.item_compare_products_attribute);
            tagIds.put("layout/item_compare_products_attribute_value_0", R.layout.item_compare_products_attribute_value);
            tagIds.put("layout/item_criteria_data_0", R.layout.item_criteria_data);
            tagIds.put("layout/item_delivery_time_0", R.layout.item_delivery_time);
            tagIds.put("layout/item_featured_category_0", R.layout.item_featured_category);
            tagIds.put("layout/item_featured_category_grid_0", R.layout.item_featured_category_grid);
            tagIds.put("layout/item_home_banner_view_pager_0", R.layout.item_home_banner_view_pager);
            tagIds.put("layout/item_home_top_banner_view_pager_0", R.layout.item_home_top_banner_view_pager);
            tagIds.put("layout/item_horizontal_scroller_product_view_0", R.layout.item_horizontal_scroller_product_view);
            tagIds.put("layout/item_my_downloadable_products_0", R.layout.item_my_downloadable_products);
            tagIds.put("layout/item_my_orders_0", R.layout.item_my_orders);
            tagIds.put("layout/item_my_reviews_list_0", R.layout.item_my_reviews_list);
            tagIds.put("layout/item_my_wish_list_0", R.layout.item_my_wish_list);
            tagIds.put("layout/item_nav_drawer_account_0", R.layout.item_nav_drawer_account);
            tagIds.put("layout/item_nav_drawer_category_0", R.layout.item_nav_drawer_category);
            tagIds.put("layout/item_nav_drawer_cms_0", R.layout.item_nav_drawer_cms);
            tagIds.put("layout/item_nav_drawer_currencies_0", R.layout.item_nav_drawer_currencies);
            tagIds.put("layout/item_nav_drawer_extras_0", R.layout.item_nav_drawer_extras);
            tagIds.put("layout/item_nav_drawer_preferences_0", R.layout.item_nav_drawer_preferences);
            tagIds.put("layout/item_nav_drawer_stores_0", R.layout.item_nav_drawer_stores);
            tagIds.put("layout/item_nav_drawer_websites_0", R.layout.item_nav_drawer_websites);
            tagIds.put("layout/item_notification_list_0", R.layout.item_notification_list);
            tagIds.put("layout/item_offer_banners_rv_0", R.layout.item_offer_banners_rv);
            tagIds.put("layout/item_order_invoice_items_0", R.layout.item_order_invoice_items);
            tagIds.put("layout/item_order_invoices_0", R.layout.item_order_invoices);
            tagIds.put("layout/item_order_items_0", R.layout.item_order_items);
            tagIds.put("layout/item_order_items_for_review_0", R.layout.item_order_items_for_review);
            tagIds.put("layout/item_order_product_review_0", R.layout.item_order_product_review);
            tagIds.put("layout/item_order_refund_item_0", R.layout.item_order_refund_item);
            tagIds.put("layout/item_order_refunds_0", R.layout.item_order_refunds);
            tagIds.put("layout/item_order_shipment_items_0", R.layout.item_order_shipment_items);
            tagIds.put("layout/item_order_shipments_0", R.layout.item_order_shipments);
            tagIds.put("layout/item_order_totals_0", R.layout.item_order_totals);
            tagIds.put("layout/item_price_details_0", R.layout.item_price_details);
            tagIds.put("layout/item_product_additional_info_0", R.layout.item_product_additional_info);
            tagIds.put("layout/item_product_create_review_rating_0", R.layout.item_product_create_review_rating);
            tagIds.put("layout/item_product_grid_view_0", R.layout.item_product_grid_view);
            tagIds.put("layout/item_product_page_view_pager_0", R.layout.item_product_page_view_pager);
            tagIds.put("layout/item_product_review_0", R.layout.item_product_review);
            tagIds.put("layout/item_product_small_image_view_0", R.layout.item_product_small_image_view);
            tagIds.put("layout/item_rating_data_0", R.layout.item_rating_data);
            tagIds.put("layout/item_recent_searches_0", R.layout.item_recent_searches);
            tagIds.put("layout/item_related_product_0", R.layout.item_related_product);
            tagIds.put("layout/item_search_suggestion_products_0", R.layout.item_search_suggestion_products);
            tagIds.put("layout/item_search_suggestion_tags_0", R.layout.item_search_suggestion_tags);
            tagIds.put("layout/item_search_term_0", R.layout.item_search_term);
            tagIds.put("layout/item_search_view_category_0", R.layout.item_search_view_category);
            tagIds.put("layout/item_shipment_tracking_details_0", R.layout.item_shipment_tracking_details);
            tagIds.put("layout/item_sub_categories_0", R.layout.item_sub_categories);
            tagIds.put("layout/item_tier_price_0", R.layout.item_tier_price);
            tagIds.put("layout/material_search_view_0", R.layout.material_search_view);
            tagIds.put("layout/new_favorite_0", R.layout.new_favorite);
            tagIds.put("layout/product_carousel_first_layout_0", R.layout.product_carousel_first_layout);
            tagIds.put("layout/product_carousel_fourth_layout_0", R.layout.product_carousel_fourth_layout);
            tagIds.put("layout/product_carousel_second_layout_0", R.layout.product_carousel_second_layout);
            tagIds.put("layout/product_carousel_third_layout_0", R.layout.product_carousel_third_layout);
            tagIds.put("layout/qty_popup_menu_0", R.layout.qty_popup_menu);
            // The last of the 157 entries, paired with id 157 in layoutIds. A key put twice would
            // silently overwrite the earlier value, leaving the first layout's value unreachable
            // through getLayoutId.
            tagIds.put("layout/wish_list_popup_menu_0", R.layout.wish_list_popup_menu);
        }
    }
}
