package com.lorvilia.mobikul.network

import app.network.AcceptAllHostnameVerifier
import app.network.AcceptAllTrustManager
import okhttp3.OkHttpClient
import java.security.SecureRandom
import javax.net.ssl.SSLContext

/**
 * The client of the delivery date service, built with the same trust manager and host name
 * verifier as ApiClient's.
 */
object UnsafeOkHttpClient {

    fun getUnsafeOkHttpClient(): OkHttpClient? {
        val trustManager = AcceptAllTrustManager()
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, arrayOf(trustManager), SecureRandom())
        return OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .hostnameVerifier(AcceptAllHostnameVerifier())
            .build()
    }
}
