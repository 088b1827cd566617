/*
 * Wraps the notification list of the reply; notificationList stays an empty list when the key is
 * missing, so callers need no null check for that case.
 */
package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The store's notifications: offers, products, categories, collections and text messages.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class NotificationListResponseModel : BaseModel() {

    @JsonProperty("notificationList")
    var notificationList: ArrayList<NotificationList> = ArrayList()
}
