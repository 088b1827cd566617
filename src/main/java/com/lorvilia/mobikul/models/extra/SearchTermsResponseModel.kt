/*
 * Wraps the search terms reply; termList holds one TermList per term and stays empty when the
 * server sends none.
 */
package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * The store's popular search terms.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SearchTermsResponseModel : BaseModel() {

    @JsonProperty("termList")
    var termList: ArrayList<TermList> = ArrayList()
}
