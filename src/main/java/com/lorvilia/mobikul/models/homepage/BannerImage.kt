package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A banner; bannerType says what a tap opens ("category" or "product") and id/name say which.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class BannerImage {

    @JsonProperty("url")
    var url: String = ""

    @JsonProperty("title")
    var title: String = ""

    @JsonProperty("bannerType")
    var bannerType: String = ""

    @JsonProperty("name")
    var name: String = ""

    @JsonProperty("id")
    var id: String = ""

    @JsonProperty("dominantColor")
    var dominantColor: String = ""
}
