/*
 * Jackson reads where a bought file is downloaded from: its URL, file name and MIME type. All
 * three are nullable, so each may be null as well as empty.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * Where a bought download is fetched from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class DownloadProductsResponseModel : BaseModel() {

    @JsonProperty("url")
    var url: String? = ""

    @JsonProperty("fileName")
    var fileName: String? = ""

    @JsonProperty("mimeType")
    var mimeType: String? = ""
}
