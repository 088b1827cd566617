/*
 * Carries everything the product page shows, as Jackson reads it from the reply: text, flags,
 * numeric and formatted prices, gallery, options for each product type, related lists and reviews.
 * The has methods turn the numeric prices into yes/no tests, with zero counting as absent, while
 * the formatted strings are only displayed. Nested classes hold the configurable attributes and a
 * downloadable product's links and samples. Every collection and nested object defaults to empty,
 * so the page can read them without null checks.
 */
package com.lorvilia.mobikul.models.product

import android.content.Context

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The product page reply. Prices read as in [ProductTileData]; qty is the quantity chosen on the
 * page and notifies the quantity texts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ProductDetailsPageModel : BaseModel() {

    @JsonProperty("id")
    var id: String = ""

    @JsonProperty("name")
    var name: String = ""

    @JsonProperty("typeId")
    var typeId: String = ""

    @JsonProperty("productUrl")
    var productUrl: String = ""

    @JsonProperty("description")
    var description: String = ""

    @JsonProperty("shortDescription")
    var shortDescription: String = ""

    @JsonProperty("inWishList")
    var inWishList: Boolean = false

    var isInWishList: Boolean
        get() = inWishList
        @JvmName("setIsInWishList")
        set(value) {
            inWishList = value
        }

    @JsonProperty("wishListItemId")
    var wishListItemId: String = ""

    @JsonProperty("isAvailable")
    var isAvailable: Boolean = false

    @JsonProperty("availability")
    var availability: String = ""

    @JsonProperty("isNew")
    var isNew: Boolean = false

    @JsonProperty("isCheckoutAllowed")
    var isCheckoutAllowed: Boolean = false

    @JsonProperty("canGuestCheckoutDownloadable")
    var canGuestCheckoutDownloadable: Boolean = false

    @JsonProperty("showPriceDropAlert")
    var showPriceDropAlert: Boolean = false

    @JsonProperty("showBackInStockAlert")
    var showBackInStockAlert: Boolean = false

    @JsonProperty("rating")
    var rating: String = ""

    @JsonProperty("reviewCount")
    var reviewCount: Int = 0

    /**
     * Kept as text, starting at "1". Every assignment calls notifyPropertyChanged, so bound views
     * update without the model being replaced.
     */
    @JsonProperty("qty")
    var qty: String = "1"
        set(value) {
            field = value
            // data-binding id of this property
            notifyPropertyChanged(35)
        }

    @JsonProperty("price")
    var price: Double = 0.0

    @JsonProperty("finalPrice")
    var finalPrice: Double = 0.0

    @JsonProperty("minPrice")
    var minPrice: Double = 0.0

    @JsonProperty("maxPrice")
    var maxPrice: Double = 0.0

    @JsonProperty("formattedPrice")
    var formattedPrice: String = ""

    @JsonProperty("formattedFinalPrice")
    var formattedFinalPrice: String = ""

    @JsonProperty("formattedMinPrice")
    var formattedMinPrice: String = ""

    @JsonProperty("formattedMaxPrice")
    var formattedMaxPrice: String = ""

    @JsonProperty("groupedPrice")
    var groupedPrice: String = ""

    @JsonProperty("discountPercentage")
    var discountPercentage: String = ""

    @JsonProperty("tierPrices")
    var tierPrices: ArrayList<String> = ArrayList()

    @JsonProperty("arModelUrl")
    var arModelUrl: String = ""

    @JsonProperty("imageGallery")
    var imageGallery: ArrayList<ImageGalleryData> = ArrayList()

    @JsonProperty("additionalInformation")
    var additionalInformation: ArrayList<AdditionalInformationData> = ArrayList()

    @JsonProperty("customOptions")
    var customOptions: ArrayList<ProductCustomOption> = ArrayList()

    /**
     * Starts as an empty ConfigurableData, so hasAnyOptions can read attributes for any product.
     */
    @JsonProperty("configurableData")
    var configurableData: ConfigurableData = ConfigurableData()

    @JsonProperty("relatedProductList")
    var relatedProductList: ArrayList<ProductTileData> = ArrayList()

    @JsonProperty("upsellProductList")
    var upsellProductList: ArrayList<ProductTileData> = ArrayList()

    @JsonProperty("ratingFormData")
    var ratingFormData: ArrayList<RatingFormData> = ArrayList()

    /**
     * An empty Samples by default, so a product without sample files reads as an empty list rather
     * than null.
     */
    @JsonProperty("samples")
    var samples: Samples = Samples()

    @JsonProperty("bundleOptions")
    var bundleOptions: ArrayList<ProductCustomOption> = ArrayList()

    /** The products a grouped product is bought as, each with its own quantity. */
    @JsonProperty("groupedData")
    var groupedData: ArrayList<ProductTileData> = ArrayList()

    /**
     * Defaults to an empty Links, which lets hasAnyOptions check linkData for any product type.
     */
    @JsonProperty("links")
    var links: Links = Links()

    @JsonProperty("reviewList")
    var reviewList: ArrayList<ProductReviewData> = ArrayList()

    /**
     * A price of 0.0, the default when the reply has none, counts as no price.
     */
    fun hasPrice(): Boolean = price > 0

    /**
     * True only when finalPrice is positive and below price. For example, price 50.0 with
     * finalPrice 40.0 gives true, while finalPrice 0.0 or 50.0 gives false.
     */
    fun hasSpecialPrice(): Boolean = finalPrice > 0 && finalPrice < price

    fun hasMinPrice(): Boolean = minPrice > 0

    fun hasMaxPrice(): Boolean = maxPrice > 0

    /**
     * Needs both bounds set and different. For example, min 10.0 with max 25.0 gives true, while
     * 10.0 with 10.0, or a missing max of 0.0, gives false.
     */
    fun hasMinMaxRange(): Boolean = hasMinPrice() && hasMaxPrice() && minPrice < maxPrice

    /**
     * groupedPrice is already text, so any non-empty string counts, even one that reads as zero.
     */
    fun hasGroupedPrice(): Boolean = groupedPrice.isNotEmpty()

    /** Options shown beside the custom options: swatches, bundle options, grouped products, links. */
    fun hasAnyOptions(): Boolean = configurableData.attributes.isNotEmpty() || bundleOptions.isNotEmpty() ||
        groupedData.isNotEmpty() || links.linkData.isNotEmpty()

    /** A 3D model exists and the device can show it in AR. */
    fun isArEnabled(context: Context): Boolean =
        arModelUrl.isNotEmpty() && context.packageManager.hasSystemFeature("android.hardware.camera.ar")

    /** The attributes a configurable product is chosen by. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class ConfigurableData {

        // Each Attribute lists its swatch options; the list is empty when the reply has none.
        @JsonProperty("attributes")
        var attributes: ArrayList<Attribute> = ArrayList()
    }

    /** The links of a downloadable product that are bought one by one. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class Links {

        @JsonProperty("title")
        var title: String = ""

        /**
         * Each link reuses OptionValue, so its title and formattedPrice print through
         * OptionValue.toString like any other option.
         */
        @JsonProperty("linkData")
        var linkData: ArrayList<ProductCustomOption.OptionValue> = ArrayList()
    }

    /** The sample files of a downloadable product. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class Samples {

        @JsonProperty("title")
        var title: String = ""

        @JsonProperty("linkSampleData")
        var linkSampleData: ArrayList<LinkSampleData> = ArrayList()
    }

    /**
     * One sample file: its title, the url it is fetched from, and the fileName and mimeType given
     * for it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class LinkSampleData {

        @JsonProperty("title")
        var title: String = ""

        @JsonProperty("url")
        var url: String = ""

        @JsonProperty("fileName")
        var fileName: String = ""

        @JsonProperty("mimeType")
        var mimeType: String = ""
    }
}
