/*
 * Describes one home page section as Jackson reads it. The three lists carry the section's
 * banners, products or featured categories. They start empty but are nullable, so a null in the
 * reply reaches callers as null.
 */
package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.product.ProductTileData

/**
 * A home page section; type is "banner", "product", "category" or "image".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Carousel {

    @JsonProperty("id")
    var id: String = ""

    @JsonProperty("type")
    var type: String = ""

    @JsonProperty("label")
    var label: String = ""

    @JsonProperty("color")
    var color: String = ""

    @JsonProperty("image")
    var image: String = ""

    @JsonProperty("banners")
    var banners: ArrayList<BannerImage>? = ArrayList()

    @JsonProperty("productList")
    var productList: ArrayList<ProductTileData>? = ArrayList()

    @JsonProperty("featuredCategories")
    var featuredCategories: ArrayList<FeaturedCategory>? = ArrayList()
}
