/*
 * Holds one category as Jackson reads it. It extends BaseObservable so layouts can bind to it,
 * though no property here notifies changes.
 */
package com.lorvilia.mobikul.models.homepage

import androidx.databinding.BaseObservable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Category : BaseObservable() {

    @JsonProperty("id")
    var id: String? = ""

    @JsonProperty("name")
    var name: String? = ""

    @JsonProperty("hasChildren")
    var hasChildren: Boolean = false

    /**
     * The text fields default to empty, but they are nullable, so a null in the reply is kept as
     * null.
     */
    @JsonProperty("thumbnail")
    var thumbnail: String? = ""

    @JsonProperty("thumbnailDominantColor")
    var thumbnailDominantColor: String? = ""
}
