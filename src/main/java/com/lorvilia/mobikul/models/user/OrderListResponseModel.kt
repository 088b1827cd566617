/*
 * Jackson reads one page of the customer's orders together with totalCount, the number of orders
 * reported in all.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * A page of the customer's orders.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderListResponseModel : BaseModel() {

    @JsonProperty("orderList")
    var orderList: ArrayList<OrderList> = ArrayList()

    /**
     * totalCount is the full count from the response, not orderList.size.
     */
    @JsonProperty("totalCount")
    var totalCount: Int = 0
}
