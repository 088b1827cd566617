package com.lorvilia.mobikul.models.product

import android.content.Context

import androidx.databinding.BaseObservable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A product as lists and carousels show it. The has...() checks read the prices: a special price
 * is a final price below the regular one, a range is a minimum below the maximum.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ProductTileData : BaseObservable() {

    @JsonProperty("id")
    var id: String? = ""

    @JsonProperty("name")
    var name: String? = ""

    @JsonProperty("thumbNail")
    var thumbNail: String? = ""

    @JsonProperty("dominantColor")
    var dominantColor: String? = ""

    @JsonProperty("typeId")
    var typeId: String = ""

    @JsonProperty("inWishList")
    var inWishList: Boolean = false
        set(value) {
            field = value
            // data-binding id of this property
            notifyPropertyChanged(18)
        }

    val isInWishList: Boolean
        get() = inWishList

    @JsonProperty("wishListItemId")
    var wishListItemId: String = ""

    @JsonProperty("isAvailable")
    var isAvailable: Boolean = false

    @JsonProperty("availability")
    var availability: String = ""

    @JsonProperty("isNew")
    var isNew: Boolean = false

    @JsonProperty("rating")
    var rating: String? = ""

    @JsonProperty("requiredOptions")
    var requiredOptions: Boolean = false

    @JsonProperty("price")
    var price: Double = 0.0

    @JsonProperty("finalPrice")
    var finalPrice: Double = 0.0

    @JsonProperty("minPrice")
    var minPrice: Double = 0.0

    @JsonProperty("maxPrice")
    var maxPrice: Double = 0.0

    @JsonProperty("formattedPrice")
    var formattedPrice: String? = ""

    @JsonProperty("formattedFinalPrice")
    var formattedFinalPrice: String? = ""

    @JsonProperty("formattedMinPrice")
    var formattedMinPrice: String? = ""

    @JsonProperty("formattedMaxPrice")
    var formattedMaxPrice: String? = ""

    @JsonProperty("groupedPrice")
    var groupedPrice: String? = ""

    @JsonProperty("discountPercentage")
    var discountPercentage: String = ""

    @JsonProperty("arModelUrl")
    var arModelUrl: String = ""

    /** The position in the list that shows it, set by the adapter. */
    var productPosition: Int = 0

    fun hasPrice(): Boolean = price > 0

    fun hasSpecialPrice(): Boolean = finalPrice > 0 && finalPrice < price

    fun hasMinPrice(): Boolean = minPrice > 0

    fun hasMaxPrice(): Boolean = maxPrice > 0

    fun hasMinMaxRange(): Boolean = hasMinPrice() && hasMaxPrice() && minPrice < maxPrice

    fun hasGroupedPrice(): Boolean = !groupedPrice.isNullOrEmpty()

    /** A 3D model exists and the device can show it in AR. */
    fun isArEnabled(context: Context): Boolean =
        arModelUrl.isNotEmpty() && context.packageManager.hasSystemFeature("android.hardware.camera.ar")
}
