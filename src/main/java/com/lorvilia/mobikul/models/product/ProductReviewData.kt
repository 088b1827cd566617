/*
 * Jackson maps one product review from JSON: its title, text, reviewer, date and rating, all kept
 * as text; unknown keys are skipped, and each field stays an empty string when its key is missing.
 */
package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ProductReviewData {

    @JsonProperty("title")
    var title: String = ""

    @JsonProperty("details")
    var details: String = ""

    @JsonProperty("reviewBy")
    var reviewBy: String = ""

    @JsonProperty("reviewOn")
    var reviewOn: String = ""

    @JsonProperty("rating")
    var rating: String = ""
}
