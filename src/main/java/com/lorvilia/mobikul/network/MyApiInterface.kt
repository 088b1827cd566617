/*
 * Declares three POST calls for a payment flow, each sending a JSON body and returning a Call for
 * the caller to run. The order registration result stays untyped as Any.
 */
package com.lorvilia.mobikul.network

import app.model.auth.AuthModel
import app.model.auth.AuthRequestModel
import app.core.common.model.payment.OrderRegistrationRequest
import app.core.common.model.payment.PaymentKeyRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MyApiInterface {


    @POST("api/auth/tokens")
    fun payMobAuthToken(@Body d: AuthRequestModel): Call<AuthModel>


    @POST("api/ecommerce/orders")
    fun payMobOrderRegistration(@Body d: OrderRegistrationRequest): Call<Any>


    @POST("api/acceptance/payment_keys")
    fun payMobPaymentKey(
        @Body d: PaymentKeyRequest
    ): Call<AuthModel>


}
