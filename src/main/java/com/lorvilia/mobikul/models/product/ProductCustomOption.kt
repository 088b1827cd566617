package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One option the buyer fills in or chooses on the product page: a custom option (type field, area,
 * drop_down, radio, date, time, date_time or ar_field) or a bundle option (type select or radio).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ProductCustomOption {

    @JsonProperty("id")
    var id: String = ""

    @JsonProperty("title")
    var title: String = ""

    @JsonProperty("type")
    var type: String = ""

    @JsonProperty("isRequired")
    var isRequired: Boolean = false

    @JsonProperty("formattedPrice")
    var formattedPrice: String = ""

    @JsonProperty("optionValues")
    var optionValues: ArrayList<OptionValue> = ArrayList()

    /** A value to choose: an option's value, a swatch (swatchValue: its colour or image) or a link. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class OptionValue {

        @JsonProperty("id")
        var id: String = ""

        @JsonProperty("title")
        var title: String = ""

        @JsonProperty("formattedPrice")
        var formattedPrice: String = ""

        @JsonProperty("swatchValue")
        var swatchValue: String = ""

        /** The title with its extra price, as the option lists show it. */
        override fun toString() = if (formattedPrice.isEmpty()) title else "$title (+$formattedPrice)"
    }
}
