/*
 * Jackson maps one entry of the customer's download list: the order number and whether that order
 * still exists, the product name, the date, the state and status, the downloads left and a
 * message.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A bought downloadable product; hash names it in the download request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class DownloadsList {

    @JsonProperty("hash")
    var hash: String = ""

    @JsonProperty("incrementId")
    var incrementId: String = ""

    @JsonProperty("isOrderExist")
    var isOrderExist: Boolean = false

    @JsonProperty("proName")
    var proName: String = ""

    @JsonProperty("date")
    var date: String = ""

    @JsonProperty("state")
    var state: String = ""

    @JsonProperty("status")
    var status: String = ""

    /**
     * remainingDownloads is text, not a number, so it must be parsed before it is compared or
     * counted.
     */
    @JsonProperty("remainingDownloads")
    var remainingDownloads: String = ""

    @JsonProperty("message")
    var message: String = ""
}
