/*
 * Jackson reads the reply and skips unknown keys. Products and attribute rows sit in separate
 * lists, so a comparison table pairs them by index.
 */
package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.product.ProductTileData

/**
 * The products on the compare list and, per attribute, each product's value in the same order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CompareListData : BaseModel() {

    @JsonProperty("productList")
    var productList: ArrayList<ProductTileData> = ArrayList()

    @JsonProperty("attributeValueList")
    var attributeValueList: ArrayList<AttributeValues> = ArrayList()

    @JsonIgnoreProperties(ignoreUnknown = true)
    class AttributeValues {

        @JsonProperty("attributeName")
        var attributeName: String = ""

        // value[i] belongs to productList[i]. With three products and attribute Color, the list
        // could be Red, Blue, Red.
        @JsonProperty("value")
        var value: ArrayList<String> = ArrayList()
    }
}
