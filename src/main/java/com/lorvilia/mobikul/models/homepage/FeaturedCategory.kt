/*
 * Holds one featured category tile: its image url, name, id and dominantColor, all read by Jackson
 * and empty when the reply omits them.
 */
package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class FeaturedCategory {

    @JsonProperty("url")
    var url: String = ""

    @JsonProperty("categoryName")
    var categoryName: String = ""

    @JsonProperty("dominantColor")
    var dominantColor: String = ""

    @JsonProperty("categoryId")
    var categoryId: String = ""
}
