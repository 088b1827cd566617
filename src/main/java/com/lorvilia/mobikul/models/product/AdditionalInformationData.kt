/*
 * One label and value pair of a product's additional information, read by Jackson and empty when
 * the reply leaves a key out.
 */
package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AdditionalInformationData {

    @JsonProperty("label")
    var label: String = ""

    @JsonProperty("value")
    var value: String = ""
}
