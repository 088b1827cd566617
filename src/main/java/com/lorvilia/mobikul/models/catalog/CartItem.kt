/*
 * Holds one cart line read from JSON, with qty kept as a string that data binding observes. The
 * qty setter records in isCartItemQtyChanged whether the quantity moved away from its first loaded
 * value. The price and finalPrice pair drives hasSpecialPrice.
 */
package com.lorvilia.mobikul.models.catalog

import androidx.databinding.BaseObservable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.user.OptionsItem

/**
 * One line of the cart. Changing qty after it was loaded marks the line changed, so the cart
 * knows it must send the new quantities.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CartItem : BaseObservable() {

    @JsonProperty("id")
    var id: String = ""

    @JsonProperty("productId")
    var productId: String = ""

    @JsonProperty("groupedProductId")
    var groupedProductId: String = ""

    @JsonProperty("name")
    var name: String = ""

    @JsonProperty("typeId")
    var typeId: String = ""

    @JsonProperty("image")
    var image: String = ""

    @JsonProperty("dominantColor")
    var dominantColor: String = ""

    @JsonProperty("qty")
    var qty: String = ""
        set(value) {
            // The empty check lets the first assignment, such as Jackson filling in "2", pass
            // without setting the flag. A change from "2" to "3" sets it, and setting "3" again
            // does not.
            if (field.isNotEmpty() && field != value) {
                isCartItemQtyChanged = true
            }
            field = value
            // data-binding id of this property
            notifyPropertyChanged(35)
        }

    /**
     * Once true, nothing in this class sets it back to false.
     */
    var isCartItemQtyChanged: Boolean = false

    @JsonProperty("remainingQty")
    var remainingQty: Double = 0.0

    @JsonProperty("isShowThreshold")
    var isShowThreshold: Boolean = false

    @JsonProperty("formattedPrice")
    var formattedPrice: String = ""

    @JsonProperty("formattedFinalPrice")
    var formattedFinalPrice: String = ""

    @JsonProperty("price")
    var price: Double = 0.0

    @JsonProperty("finalPrice")
    var finalPrice: Double = 0.0

    @JsonProperty("discountPercentage")
    var discountPercentage: String = ""

    @JsonProperty("subTotal")
    var subTotal: String = ""

    @JsonProperty("optionItems")
    var optionItems: ArrayList<OptionsItem>? = ArrayList()

    @JsonProperty("messages")
    var messages: ArrayList<Message> = ArrayList()

    /**
     * True only for a real lower price. With price 100, finalPrice 80 gives true, while finalPrice
     * 0 or 100 gives false.
     */
    fun hasSpecialPrice(): Boolean = finalPrice > 0 && finalPrice < price

    /** A notice on the line; type "error" is shown in red. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class Message {

        @JsonProperty("text")
        var text: String = ""

        @JsonProperty("type")
        var type: String = ""
    }
}
