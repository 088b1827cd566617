package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One configurable attribute of a product (such as Colour), chosen by its swatches; swatchType is
 * text, color or image.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Attribute {

    @JsonProperty("id")
    var id: String = ""

    @JsonProperty("label")
    var label: String = ""

    @JsonProperty("swatchType")
    var swatchType: String = ""

    @JsonProperty("options")
    var options: ArrayList<ProductCustomOption.OptionValue> = ArrayList()
}
