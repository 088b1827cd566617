/*
 * Describes one entry of the notification list as Jackson reads it. Which of the product or
 * category fields matter depends on notificationType, and any field absent from the reply stays
 * empty.
 */
package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A notification; notificationType ("custom", "product", "category" or "others") says what a tap opens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class NotificationList {

    @JsonProperty("id")
    var id: String? = ""

    @JsonProperty("title")
    var title: String? = ""

    @JsonProperty("content")
    var content: String? = ""

    @JsonProperty("banner")
    var banner: String? = ""

    @JsonProperty("dominantColor")
    var dominantColor: String? = ""

    /**
     * Stays empty when the reply omits it, which matches none of the four types.
     */
    @JsonProperty("notificationType")
    var notificationType: String = ""

    @JsonProperty("productId")
    var productId: String? = ""

    @JsonProperty("productName")
    var productName: String? = ""

    @JsonProperty("categoryId")
    var categoryId: String? = ""

    @JsonProperty("categoryName")
    var categoryName: String? = ""
}
