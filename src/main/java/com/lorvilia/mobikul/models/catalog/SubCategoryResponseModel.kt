package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.homepage.BannerImage
import com.lorvilia.mobikul.models.homepage.Category
import com.lorvilia.mobikul.models.product.ProductTileData

/**
 * A category page: its banners, best sellers, sub-categories and products. id and name are the
 * category's, set by the screen that asked for it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SubCategoryResponseModel : BaseModel() {

    @JsonProperty("id")
    var id: String = ""

    @JsonProperty("name")
    var name: String = ""

    @JsonProperty("bannerImage")
    var bannerImage: ArrayList<BannerImage> = ArrayList()

    @JsonProperty("hotSeller")
    var hotSeller: ArrayList<ProductTileData> = ArrayList()

    @JsonProperty("subCategoriesList")
    var subCategoriesList: ArrayList<Category> = ArrayList()

    @JsonProperty("productList")
    var productList: ArrayList<ProductTileData> = ArrayList()
}
