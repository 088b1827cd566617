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
    var layeredData: ArrayList<LayeredData> = ArrayList()

    @JsonProperty("totalCount")
    var totalCount: Int = 0

    /** One sort option: its label and the attribute code sent back to sort by. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class SortingData {

        @JsonProperty("label")
        var label: String = ""

        @JsonProperty("code")
        var code: String = ""
    }

    /** One filter attribute of the listed products: its code, label and options. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class LayeredData {

        @JsonProperty("code")
        var code: String = ""

        @JsonProperty("label")
        var label: String = ""

        @JsonProperty("options")
        var options: ArrayList<LayeredOption> = ArrayList()
    }

    /** One option of a filter attribute: the value sent back, its label and how many products have it. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class LayeredOption {

        @JsonProperty("id")
        var id: String = ""

        @JsonProperty("label")
        var label: String = ""

        @JsonProperty("count")
        var count: Int = 0
    }
}
