/*
 * Declares one GET call that reads a list of ShippingDayLimits from a fixed delivery-date path.
 */
package com.lorvilia.mobikul.network

import androidx.annotation.Keep
import app.delivery.limits.ShippingDayLimits
import retrofit2.Call
import retrofit2.http.GET

@Keep
interface NewApiInterface {

    @GET("rest/V1/delivery_date/648/0")
    fun getDeliverySlots(): Call<List<ShippingDayLimits>>
}
