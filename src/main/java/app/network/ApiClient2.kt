/*
 * Holds one shared Retrofit setup: an OkHttp client with AppInterceptor, Gson conversion and a
 * MyApiInterface proxy. All of it is built once, when the object is first accessed.
 */
package app.network

import com.lorvilia.mobikul.network.MyApiInterface

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient2 {
    @JvmField
    var baseUrl: String = serverUrl("https://pakistan.paymob.com/")
    @JvmField
    val httpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(AppInterceptor()).build()
    /**
     * baseUrl is read only here, so reassigning it later leaves retrofit and apiInterface
     * unchanged.
     */
    @JvmField
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(baseUrl).client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    @JvmField
    val apiInterface: MyApiInterface = retrofit.create(MyApiInterface::class.java)
}
