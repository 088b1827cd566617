/*
 * Receives the title and content of such a notification's page from the reply; both default to
 * empty strings when the server leaves them out.
 */
package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * A notification of type "others", shown as a page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OtherNotificationResponseModel : BaseModel() {

    @JsonProperty("title")
    var title: String = ""

    @JsonProperty("content")
    var content: String = ""
}
