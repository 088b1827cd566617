/*
 * Holds a Gson-based Retrofit instance and its NewApiInterface service, both created when the
 * object is first accessed.
 */
package com.lorvilia.mobikul.network

import androidx.annotation.Keep
import app.network.serverUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Keep
object RetrofitClient {

    /**
     * Read only while retrofit is being built, so changing it later does not move the existing
     * instance.
     */
    var BASE_URL: String = serverUrl("https://www.shop.example/")


    /**
     * BODY level logs the headers and the full request and response bodies.
     */
    val logging:HttpLoggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    private val httpClient:OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(logging)
        .build()

    val retrofit: Retrofit =  Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    val apiServices:NewApiInterface = retrofit.create(NewApiInterface::class.java)
}
