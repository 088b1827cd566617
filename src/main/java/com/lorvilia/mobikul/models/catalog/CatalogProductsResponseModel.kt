package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.homepage.BannerImage
import com.lorvilia.mobikul.models.product.ProductTileData

/**
 * One page of a category's (or a search's) products, with the banners, the criteria shown, the
 * sort options and the layered filters.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CatalogProductsResponseModel : BaseModel() {

    @JsonProperty("bannerImage")
    var bannerImage: ArrayList<BannerImage> = ArrayList()

    @JsonProperty("criteriaData")
    var criteriaData: ArrayList<String> = ArrayList()

    @JsonProperty("productList")
    var productList: ArrayList<ProductTileData> = ArrayList()

    @JsonProperty("sortingData")
    var sortingData: ArrayList<SortingData> = ArrayList()

    @JsonProperty("layeredData")
    var layeredData: ArrayList<Any?> = ArrayList()

    /** One sort option: its label and the attribute code sent back to sort by. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class SortingData {

        @JsonProperty("label")
        var label: String = ""

        @JsonProperty("code")
        var code: String = ""
    }
}
