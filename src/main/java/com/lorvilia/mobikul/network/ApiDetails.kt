package com.lorvilia.mobikul.network

import androidx.annotation.Keep
import app.model.address.AddressFormModel
import app.model.address.AddressFormOptions
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.catalog.AdvancedSearchFormModel
import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel
import com.lorvilia.mobikul.models.catalog.CompareListData
import com.lorvilia.mobikul.models.catalog.SubCategoryResponseModel
import com.lorvilia.mobikul.models.checkout.AddToCartResponseModel
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel
import com.lorvilia.mobikul.models.checkout.ShippingMethodsModel
import com.lorvilia.mobikul.models.extra.CMSPageDataModel
import com.lorvilia.mobikul.models.extra.NotificationListResponseModel
import com.lorvilia.mobikul.models.extra.OtherNotificationResponseModel
import com.lorvilia.mobikul.models.extra.SearchSuggestionResponse
import com.lorvilia.mobikul.models.extra.SearchTermsResponseModel
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel
import com.lorvilia.mobikul.models.user.AddToWishListResponseModel
import com.lorvilia.mobikul.models.user.AddressBookResponseModel
import com.lorvilia.mobikul.models.user.CheckCustomerByEmailResponseData
import com.lorvilia.mobikul.models.user.DownloadProductsResponseModel
import com.lorvilia.mobikul.models.user.DownloadableProductsListResponseModel
import com.lorvilia.mobikul.models.user.LoginResponseModel
import com.lorvilia.mobikul.models.user.OrderDetailsModel
import com.lorvilia.mobikul.models.user.OrderListResponseModel
import com.lorvilia.mobikul.models.user.ReviewDetailsResponseModel
import com.lorvilia.mobikul.models.user.ReviewListResponseModel
import com.lorvilia.mobikul.models.user.SignUpFormModel
import com.lorvilia.mobikul.models.user.WishListResponseModel
import io.reactivex.Observable
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The shop server's calls. Each one posts a form to "api/<method name>" with one field per
 * argument and reads the JSON reply into the model named on it (keys are the models' property
 * names). ETag arguments carry the cached reply's tag so the server can answer unchanged data short.
 */
@Keep
interface ApiDetails {

    /** Replies [BaseModel]: changes the quantities of the cart items, itemIds[i] to qty[i]. */
    @FormUrlEncoded
    @POST("api/updateCart")
    fun updateCart(
        @Field("accessToken") accessToken: String?,
        @Field("customerId") customerId: String?,
        @Field("storeId") storeId: String?,
        @Field("itemIds") itemIds: JSONArray?,
        @Field("qty") qty: JSONArray?,
        @Field("quoteId") quoteId: Int = 0
    ): Observable<BaseModel>

    /** Replies [AccountInfoResponseModel]: the customer's account form. */
    @FormUrlEncoded
    @POST("api/getAccountInfo")
    fun getAccountInfo(
        @Field("eTag") eTag: String?,
        @Field("customerId") customerId: String?,
        @Field("websiteId") websiteId: String?
    ): Observable<AccountInfoResponseModel>

    /** Replies [LoginResponseModel]: the customer's token and profile when the password matches. */
    @FormUrlEncoded
    @POST("api/login")
    fun login(
        @Field("fcmToken") fcmToken: String?,
        @Field("deviceId") deviceId: String?,
        @Field("deviceType") deviceType: String?,
        @Field("width") width: Int,
        @Field("density") density: Float,
        @Field("username") username: String?,
        @Field("hint") hint: String?,
        @Field("password") password: String?,
        @Field("deviceToken") deviceToken: String?,
        @Field("hashKey") hashKey: String?
    ): Observable<LoginResponseModel>

    /** Replies [BaseModel]: takes a product off the customer's compare list. */
    @FormUrlEncoded
    @POST("api/deleteFromCompareList")
    fun deleteFromCompareList(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("productId") productId: String?
    ): Observable<BaseModel>

    /** Replies [BaseModel]: deletes one of the customer's addresses. */
    @FormUrlEncoded
    @POST("api/deleteAddress")
    fun deleteAddress(
        @Field("accessToken") accessToken: String?,
        @Field("customerId") customerId: String?,
        @Field("addressId") addressId: String?
    ): Observable<BaseModel>

    /** Replies [BaseModel]: sends the wish list to a comma-separated list of e-mails. */
    @FormUrlEncoded
    @POST("api/shareWishList")
    fun shareWishList(
        @Field("authToken") authToken: String?,
        @Field("storeId") storeId: String?,
        @Field("emails") emails: String?,
        @Field("message") message: String?
    ): Observable<BaseModel>

    /** Replies [BaseModel]: applies the coupon to the quote, or removes it when removeCoupon is 1. */
    @FormUrlEncoded
    @POST("api/applyOrRemoveCoupon")
    fun applyOrRemoveCoupon(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("quoteId") quoteId: Int,
        @Field("couponCode") couponCode: String?,
        @Field("removeCoupon") removeCoupon: Int
    ): Observable<BaseModel>

    /** Replies [BaseModel]: takes an item off the customer's wish list. */
    @FormUrlEncoded
    @POST("api/removeFromWishList")
    fun removeFromWishList(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("itemId") itemId: String?
    ): Observable<BaseModel>

    /** Replies [BaseModel]: saves the customer's review of the delivery boy of an order. */
    @FormUrlEncoded
    @POST("api/saveDeliveryboyReview")
    fun saveDeliveryboyReview(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("currency") currency: String?,
        @Field("deliveryBoyId") deliveryBoyId: String?,
        @Field("orderId") orderId: String?,
        @Field("nickName") nickName: String?,
        @Field("title") title: String?,
        @Field("comment") comment: String?,
        @Field("rating") rating: Float
    ): Observable<BaseModel>

    /** Replies [BaseModel]: forgets the device token the customer (or seller) registered. */
    @FormUrlEncoded
    @POST("api/deleteTokenFromCloud")
    fun deleteTokenFromCloud(
        @Field("customerId") customerId: String?,
        @Field("deviceToken") deviceToken: String?,
        @Field("userType") userType: String?,
        @Field("os") os: String?
    ): Observable<BaseModel>

    /** Replies [BaseModel]: ends the customer's session on the server. */
    @FormUrlEncoded
    @POST("api/logout")
    fun logout(
        @Field("customerToken") customerToken: String?,
        @Field("deviceToken") deviceToken: String?
    ): Observable<BaseModel>

    /** Replies [BaseModel] (with cartCount): moves a wish list item into the cart. */
    @FormUrlEncoded
    @POST("api/wishListToCart")
    fun wishListToCart(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("productId") productId: String?,
        @Field("itemId") itemId: String?,
        @Field("qty") qty: String?
    ): Observable<BaseModel>

    /** Replies [CartDetailsResponseModel]: the cart's items and totals. */
    @FormUrlEncoded
    @POST("api/getCartDetails")
    fun getCartDetails(
        @Field("eTag") eTag: String?,
        @Field("customerId") customerId: String?,
        @Field("customerGroup") customerGroup: String?,
        @Field("storeId") storeId: String?,
        @Field("width") width: Int,
        @Field("storeCode") storeCode: String?,
        @Field("quoteId") quoteId: Int = 0,
        @Field("currency") currency: String? = null
    ): Observable<CartDetailsResponseModel>

    /** Replies [HomePageDataModel]: banners, categories, carousels and the store settings. */
    @FormUrlEncoded
    @POST("api/getHomePageData")
    fun getHomePageData(
        @Field("eTag") eTag: String?,
        @Field("authToken") authToken: String?,
        @Field("customerId") customerId: String?,
        @Field("storeId") storeId: String?,
        @Field("customerGroup") customerGroup: String?,
        @Field("storeCode") storeCode: String?,
        @Field("width") width: Int,
        @Field("density") density: Float,
        @Field("isFromUrl") isFromUrl: Int,
        @Field("url") url: String?,
        @Field("currency") currency: String?,
        @Field("quoteId") quoteId: Int = 0
    ): Observable<HomePageDataModel>

    /** Replies [WishListResponseModel]: one page of the customer's wish list. */
    @FormUrlEncoded
    @POST("api/getWishList")
    fun getWishList(
        @Field("eTag") eTag: String?,
        @Field("customerId") customerId: String?,
        @Field("storeId") storeId: String?,
        @Field("currency") currency: String?,
        @Field("page") page: Int
    ): Observable<WishListResponseModel>

    /** Replies [OrderListResponseModel]: one page of the customer's orders, all when status is null. */
    @FormUrlEncoded
    @POST("api/getOrderList")
    fun getOrderList(
        @Field("eTag") eTag: String?,
        @Field("customerId") customerId: String?,
        @Field("storeId") storeId: String?,
        @Field("currency") currency: String?,
        @Field("page") page: Int,
        @Field("status") status: String?
    ): Observable<OrderListResponseModel>

    /** Replies [SubCategoryResponseModel]: a category's banner, sub-categories and products. */
    @FormUrlEncoded
    @POST("api/getSubCategoryData")
    fun getSubCategoryData(
        @Field("eTag") eTag: String?,
        @Field("authToken") authToken: String?,
        @Field("storeId") storeId: String?,
        @Field("currency") currency: String?,
        @Field("locale") locale: String?,
        @Field("width") width: Int,
        @Field("density") density: Float,
        @Field("categoryId") categoryId: String?
    ): Observable<SubCategoryResponseModel>

    /** Replies [SearchSuggestionResponse]: search tags and products matching the text. */
    @FormUrlEncoded
    @POST("api/getSearchSuggestions")
    fun getSearchSuggestions(
        @Field("storeId") storeId: String?,
        @Field("searchQuery") searchQuery: String?
    ): Observable<SearchSuggestionResponse>

    /** Replies [CheckCustomerByEmailResponseData]: whether an account has this e-mail. */
    @FormUrlEncoded
    @POST("api/checkCustomerByEmail")
    fun checkCustomerByEmail(
        @Field("sessionToken") sessionToken: String?,
        @Field("email") email: String?
    ): Observable<CheckCustomerByEmailResponseData>

    /** Replies [AddressFormOptions] (success, message): looks a guest order up by email or zip. */
    @FormUrlEncoded
    @POST("api/getGuestOrderDetails")
    fun getGuestOrderDetails(
        @Field("storeId") storeId: String?,
        @Field("type") type: String?,
        @Field("incrementId") incrementId: String?,
        @Field("lastName") lastName: String?,
        @Field("email") email: String?,
        @Field("zipCode") zipCode: String?
    ): Observable<AddressFormOptions>

    /** Replies [BaseModel]: saves a product review; ratings maps rating id to the value chosen. */
    @FormUrlEncoded
    @POST("api/saveReview")
    fun saveReview(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("customerId") customerId: String?,
        @Field("productId") productId: String?,
        @Field("title") title: String?,
        @Field("detail") detail: String?,
        @Field("nickname") nickname: String?,
        @Field("ratings") ratings: JSONObject?
    ): Observable<BaseModel>

    /** Replies [BaseModel]: stores a contact form message. */
    @FormUrlEncoded
    @POST("api/postContactUs")
    fun postContactUs(
        @Field("requestKey") requestKey: String?,
        @Field("name") name: String?,
        @Field("email") email: String?,
        @Field("telephone") telephone: String?,
        @Field("comment") comment: String?
    ): Observable<BaseModel>

    /** Replies [DownloadProductsResponseModel]: the url, file name and type of a bought download. */
    @FormUrlEncoded
    @POST("api/downloadProduct")
    fun downloadProduct(
        @Field("eTag") eTag: String?,
        @Field("customerToken") customerToken: String?,
        @Field("storeId") storeId: String?,
        @Field("hash") hash: String?
    ): Observable<DownloadProductsResponseModel>

    /** Replies [BaseModel]: starts a password reset for the e-mail. */
    @FormUrlEncoded
    @POST("api/forgotPassword")
    fun forgotPassword(
        @Field("websiteId") websiteId: String?,
        @Field("storeId") storeId: String?,
        @Field("email") email: String?
    ): Observable<BaseModel>

    /** Replies [BaseModel]: asks to be told when the product's price drops. */
    @FormUrlEncoded
    @POST("api/addPriceAlert")
    fun addPriceAlert(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("productId") productId: String?
    ): Observable<BaseModel>

    /** Replies [BaseModel]: asks to be told when the product is back in stock. */
    @FormUrlEncoded
    @POST("api/addStockAlert")
    fun addStockAlert(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("productId") productId: String?
    ): Observable<BaseModel>

    /** Replies [BaseModel]: puts the product on the compare list. */
    @FormUrlEncoded
    @POST("api/addToCompare")
    fun addToCompare(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("productId") productId: String?
    ): Observable<BaseModel>

    /** Replies [BaseModel]: signs the customer in on the web page whose QR code was scanned. */
    @FormUrlEncoded
    @POST("api/customerWebLogin")
    fun customerWebLogin(
        @Field("accessToken") accessToken: String?,
        @Field("code") code: String?
    ): Observable<BaseModel>

    /** Replies [CatalogProductsResponseModel]: one page of a category's (or search's) products. */
    @FormUrlEncoded
    @POST("api/getCatalogProducts")
    fun getCatalogProducts(
        @Field("eTag") eTag: String?,
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("currency") currency: String?,
        @Field("width") width: Int,
        @Field("catalogType") catalogType: String?,
        @Field("catalogId") catalogId: String?,
        @Field("page") page: Int,
        @Field("filters") filters: JSONArray?,
        @Field("sortData") sortData: JSONArray?
    ): Observable<CatalogProductsResponseModel>

    /** Replies [SaveOrderResponseModel]: places an order from the customer's cart. */
    @FormUrlEncoded
    @POST("api/saveOrder")
    fun saveOrder(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("quoteId") quoteId: Int,
        @Field("currency") currency: String?,
        @Field("paymentMethod") paymentMethod: String?,
        @Field("newAddressData") newAddressData: JSONObject?,
        @Field("cardNumber") cardNumber: String?,
        @Field("cardExpMonth") cardExpMonth: String?,
        @Field("cardExpYear") cardExpYear: String?,
        @Field("cardCvc") cardCvc: String?,
        @Field("cardType") cardType: String?,
        @Field("paymentToken") paymentToken: String?,
        @Field("comment") comment: String?,
        @Field("deliveryDay") deliveryDay: String?,
        @Field("deliveryHourFrom") deliveryHourFrom: String?,
        @Field("deliveryMinuteFrom") deliveryMinuteFrom: String?,
        @Field("deliveryHourTo") deliveryHourTo: String?,
        @Field("deliveryMinuteTo") deliveryMinuteTo: String?,
        @Field("deliveryTime") deliveryTime: String?
    ): Observable<SaveOrderResponseModel>

    /** Replies [AddToCartResponseModel]: puts qty of a product into the customer's cart, with the options chosen in params (JSON). */
    @FormUrlEncoded
    @POST("api/addToCart")
    fun addToCart(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("quoteId") quoteId: Int,
        @Field("productId") productId: String?,
        @Field("qty") qty: Int,
        @Field("params") params: String? = null
    ): Observable<AddToCartResponseModel>

    /** Replies [AddToWishListResponseModel]: adds a product to the customer's wish list; itemId is the new entry. */
    @FormUrlEncoded
    @POST("api/addToWishList")
    fun addToWishList(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("productId") productId: String?
    ): Observable<AddToWishListResponseModel>

    /** Replies [SearchTermsResponseModel]: the store's popular search terms. */
    @FormUrlEncoded
    @POST("api/getSearchTermList")
    fun getSearchTermList(
        @Field("storeId") storeId: String?
    ): Observable<SearchTermsResponseModel>

    /** Replies [AdvancedSearchFormModel]: the searchable attributes of the store, one form field each. */
    @FormUrlEncoded
    @POST("api/getAdvancedSearchFormData")
    fun getAdvancedSearchFormData(
        @Field("storeId") storeId: String?
    ): Observable<AdvancedSearchFormModel>

    /** Replies [SignUpFormModel]: which optional fields the sign-up form shows, with the prefix and suffix choices. */
    @FormUrlEncoded
    @POST("api/getSignUpFormData")
    fun getSignUpFormData(
        @Field("storeId") storeId: String?
    ): Observable<SignUpFormModel>

    /** Replies [LoginResponseModel]: creates the account and logs the new customer in. */
    @FormUrlEncoded
    @POST("api/createAccount")
    fun createAccount(
        @Field("storeId") storeId: String?,
        @Field("prefix") prefix: String?,
        @Field("firstName") firstName: String?,
        @Field("middleName") middleName: String?,
        @Field("lastName") lastName: String?,
        @Field("suffix") suffix: String?,
        @Field("email") email: String?,
        @Field("mobile") mobile: String?,
        @Field("dob") dob: String?,
        @Field("taxvat") taxvat: String?,
        @Field("gender") gender: Int,
        @Field("password") password: String?,
        @Field("confirmPassword") confirmPassword: String?,
        @Field("deviceToken") deviceToken: String?
    ): Observable<LoginResponseModel>

    /** Replies [LoginResponseModel]: saves the account form; a new e-mail or password needs the current password. */
    @FormUrlEncoded
    @POST("api/saveAccountInfo")
    fun saveAccountInfo(
        @Field("customerToken") customerToken: String?,
        @Field("prefix") prefix: String?,
        @Field("firstName") firstName: String?,
        @Field("middleName") middleName: String?,
        @Field("lastName") lastName: String?,
        @Field("suffix") suffix: String?,
        @Field("mobile") mobile: String?,
        @Field("dob") dob: String?,
        @Field("taxvat") taxvat: String?,
        @Field("gender") gender: Int,
        @Field("doChangeEmail") doChangeEmail: Boolean,
        @Field("email") email: String?,
        @Field("doChangePassword") doChangePassword: Boolean,
        @Field("currentPassword") currentPassword: String?,
        @Field("newPassword") newPassword: String?,
        @Field("confirmPassword") confirmPassword: String?
    ): Observable<LoginResponseModel>

    /** Replies [AddressBookResponseModel]: the default billing and shipping addresses and the others. */
    @FormUrlEncoded
    @POST("api/getAddressBookData")
    fun getAddressBookData(
        @Field("eTag") eTag: String?,
        @Field("customerToken") customerToken: String?,
        @Field("storeId") storeId: String?
    ): Observable<AddressBookResponseModel>

    /** Replies [AddressFormModel]: the countries with their states and the address to edit (empty addressId: a new one). */
    @FormUrlEncoded
    @POST("api/getAddressFormData")
    fun getAddressFormData(
        @Field("eTag") eTag: String?,
        @Field("customerToken") customerToken: String?,
        @Field("storeId") storeId: String?,
        @Field("addressId") addressId: String?
    ): Observable<AddressFormModel>

    /** Replies [BaseModel]: saves the address (a new one when addressId is empty); addressData is its JSON. */
    @FormUrlEncoded
    @POST("api/saveAddress")
    fun saveAddress(
        @Field("customerToken") customerToken: String?,
        @Field("storeId") storeId: String?,
        @Field("addressId") addressId: String?,
        @Field("addressData") addressData: JSONObject?
    ): Observable<BaseModel>

    /** Replies [OrderDetailsModel]: one order of the customer with its items, totals, invoices, shipments and refunds. */
    @FormUrlEncoded
    @POST("api/getOrderDetails")
    fun getOrderDetails(
        @Field("eTag") eTag: String?,
        @Field("customerToken") customerToken: String?,
        @Field("storeId") storeId: String?,
        @Field("currency") currency: String?,
        @Field("incrementId") incrementId: String?
    ): Observable<OrderDetailsModel>

    /** Replies [BaseModel] (cartCount): puts the products of the order into the cart again. */
    @FormUrlEncoded
    @POST("api/reorder")
    fun reorder(
        @Field("customerToken") customerToken: String?,
        @Field("storeId") storeId: String?,
        @Field("incrementId") incrementId: String?
    ): Observable<BaseModel>

    /** Replies [BaseModel]: cancels a pending order. */
    @FormUrlEncoded
    @POST("api/cancelOrder")
    fun cancelOrder(
        @Field("customerToken") customerToken: String?,
        @Field("storeId") storeId: String?,
        @Field("incrementId") incrementId: String?
    ): Observable<BaseModel>    /** Replies [ProductDetailsPageModel]: one product's page, with its options, gallery and reviews. */
    @FormUrlEncoded
    @POST("api/getProductPageData")
    fun getProductPageData(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("quoteId") quoteId: Int,
        @Field("currency") currency: String?,
        @Field("width") width: Int,
        @Field("productId") productId: String?
    ): Observable<ProductDetailsPageModel>

    /** Replies [BaseModel]: takes one item out of the cart. */
    @FormUrlEncoded
    @POST("api/removeCartItem")
    fun removeCartItem(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("quoteId") quoteId: Int,
        @Field("itemId") itemId: String?
    ): Observable<BaseModel>

    /** Replies [CheckoutAddressInfoResponseModel]: the addresses to ship to and the one chosen. */
    @FormUrlEncoded
    @POST("api/getCheckoutAddressInfo")
    fun getCheckoutAddressInfo(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("quoteId") quoteId: Int
    ): Observable<CheckoutAddressInfoResponseModel>

    /** Replies [ShippingMethodsModel]: sets the shipping address (a saved one by id, or shippingData) and lists the methods for it. */
    @FormUrlEncoded
    @POST("api/getShippingMethods")
    fun getShippingMethods(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("quoteId") quoteId: Int,
        @Field("addressId") addressId: String?,
        @Field("shippingData") shippingData: JSONObject?,
        @Field("currency") currency: String? = null
    ): Observable<ShippingMethodsModel>

    /** Replies [ReviewsAndPaymentsResponseModel]: sets the shipping method and gives the order review and the payment methods. */
    @FormUrlEncoded
    @POST("api/getReviewsAndPaymentsData")
    fun getReviewsAndPaymentsData(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("quoteId") quoteId: Int,
        @Field("currency") currency: String?,
        @Field("shippingMethod") shippingMethod: String?,
        @Field("deliveryDay") deliveryDay: String? = null,
        @Field("deliveryTime") deliveryTime: String? = null
    ): Observable<ReviewsAndPaymentsResponseModel>

    /** Replies [ReviewListResponseModel]: one page of the reviews the customer wrote. */
    @FormUrlEncoded
    @POST("api/getReviewList")
    fun getReviewList(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("pageNumber") pageNumber: Int
    ): Observable<ReviewListResponseModel>

    /** Replies [ReviewDetailsResponseModel]: one review with its product and ratings. */
    @FormUrlEncoded
    @POST("api/getReviewDetails")
    fun getReviewDetails(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("reviewId") reviewId: String?
    ): Observable<ReviewDetailsResponseModel>

    /** Replies [DownloadableProductsListResponseModel]: one page of the customer's download links. */
    @FormUrlEncoded
    @POST("api/getDownloadsList")
    fun getDownloadsList(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("pageNumber") pageNumber: Int
    ): Observable<DownloadableProductsListResponseModel>

    /** Replies [CompareListData]: the products on the compare list and their attributes side by side. */
    @FormUrlEncoded
    @POST("api/getCompareList")
    fun getCompareList(
        @Field("storeId") storeId: String?,
        @Field("customerToken") customerToken: String?,
        @Field("currency") currency: String?
    ): Observable<CompareListData>

    /** Replies [CMSPageDataModel]: the title and HTML content of a CMS page. */
    @FormUrlEncoded
    @POST("api/getCmsPageData")
    fun getCmsPageData(
        @Field("storeId") storeId: String?,
        @Field("pageId") pageId: String?
    ): Observable<CMSPageDataModel>

    /** Replies [OtherNotificationResponseModel]: the title and HTML content of a notification. */
    @FormUrlEncoded
    @POST("api/getOtherNotificationData")
    fun getOtherNotificationData(
        @Field("storeId") storeId: String?,
        @Field("notificationId") notificationId: String?
    ): Observable<OtherNotificationResponseModel>

    /** Replies [NotificationListResponseModel]: the store's notifications. */
    @FormUrlEncoded
    @POST("api/getNotificationList")
    fun getNotificationList(
        @Field("storeId") storeId: String?
    ): Observable<NotificationListResponseModel>
}
