/*
 * Builds and caches one Retrofit instance for the shop's index.php API, using RxJava2 call
 * adapters and Jackson JSON conversion over an OkHttp client. getClient creates it lazily on the
 * first call and returns the same object afterwards, so the settings below only matter for that
 * first build in a process. The OkHttp client uses the platform default trust store, a cookie jar
 * that accepts every cookie, and a chain of header, basic logging and token-refresh interceptors.
 * A Gson instance and a separate OkHttp client are also kept as shared values.
 */
package com.lorvilia.mobikul.network

import androidx.annotation.Keep
import app.network.ChunkedLogger
import app.network.DefaultInterceptor
import app.network.serverUrl
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.Dispatcher
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import unnamed.AuthInterceptor
import java.net.CookieManager
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

@Keep
class ApiClient {
    companion object {

        const val TAG: String = "ApiClient"
        /**
         * Cached result of getClient; it stays null until a build completes.
         */
        var sRetrofitClient:Retrofit? = null
        var sRetrofitClient1:Retrofit? = null

        val sDispatcher: Dispatcher? = null

        /**
         * Falls back to a new Dispatcher whenever sDispatcher is null.
         */
        fun getDispatcher():Dispatcher{
            return sDispatcher?: Dispatcher()
        }

        /**
         * Maps Kotlin field names to lower_case_with_underscores JSON names (orderId to order_id),
         * and lenient mode accepts loosely formed JSON.
         */
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setLenient()
            .create()
        /**
         * Connect and read wait up to four minutes; the write timeout keeps the OkHttp default.
         */
        val defaultClient = OkHttpClient.Builder()
            .addInterceptor(DefaultInterceptor())
            .connectTimeout(4L, TimeUnit.MINUTES)
            .readTimeout(4L, TimeUnit.MINUTES)
            .build()


        const val NO_OF_LOG_CHAR: Int = 1000

        /**
         * Connect timeout is 60 * 1 = 60 seconds; a multiplier of 2 would give 120 s while read
         * and write stay at 60 s.
         */
        const val CONNECT_TIMEOUT_MULTIPLIER: Int = 1
        const val DEFAULT_CONNECT_TIMEOUT_IN_SEC = 60 //in seconds
        const val DEFAULT_READ_TIMEOUT_IN_SEC = 60 //in seconds
        const val DEFAULT_WRITE_TIMEOUT_IN_SEC = 60 //in seconds

        fun getClient():Retrofit? {

                try {

                    // Only the first call pays the cost of building the client.
                    if(sRetrofitClient==null) {

                        // 1 - Creates Retrofit object
                        val retrofitBuilder = Retrofit.Builder()
                            .baseUrl(serverUrl("https://www.shop.example/index.php/"))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(JacksonConverterFactory.create())

                        // 2 - Creates OkHttpClient object
                        val trustManagers: Array<TrustManager> = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                            .apply { init(null as KeyStore?) }.trustManagers
                        // No key managers are passed, so no client certificate is offered; trust
                        // comes from the default factory set up with a null KeyStore, i.e. the
                        // system CA store.
                        val sslContext = SSLContext.getInstance("SSL")
                        sslContext.init(null, trustManagers, SecureRandom())
                        val sslSocketFactory = sslContext.socketFactory
                        val okHttpClientBuilder = OkHttpClient.Builder()
                            .connectTimeout(
                                (DEFAULT_CONNECT_TIMEOUT_IN_SEC * CONNECT_TIMEOUT_MULTIPLIER).toLong(),
                                TimeUnit.SECONDS
                            )
                            .writeTimeout(
                                (DEFAULT_WRITE_TIMEOUT_IN_SEC).toLong(),
                                TimeUnit.SECONDS
                            )
                            .readTimeout(
                                (DEFAULT_READ_TIMEOUT_IN_SEC).toLong(),
                                TimeUnit.SECONDS
                            )
                            .cookieJar(JavaNetCookieJar(CookieManager().apply {
                                // ACCEPT_ALL stores cookies from any host, and this in-memory
                                // CookieManager lives only as long as the built client.
                                setCookiePolicy(
                                    java.net.CookiePolicy.ACCEPT_ALL
                                )
                            }))
                            .dispatcher(
                                getDispatcher()
                            )
                            .sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
                            .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                            .addInterceptor(AuthInterceptor.headerInterceptor)
                            .addInterceptor(HttpLoggingInterceptor(ChunkedLogger).apply {
                                // Interceptors run in the order added: headers are added first, so
                                // logging sees them, and token refresh runs last. BASIC logs only
                                // request and response lines.
                                level = HttpLoggingInterceptor.Level.BASIC
                            })
                            .addInterceptor(AuthInterceptor.tokenRefreshInterceptor)

                        // 3 - Transforms Retrofit builder into real Retrofit object & returns it
                        sRetrofitClient = retrofitBuilder.client(okHttpClientBuilder.build()).build()
                    }
                    // Returns the cached instance on every later call.
                    return sRetrofitClient
                }
                catch (ex:Exception){
                    // A failure while building reaches the caller and leaves sRetrofitClient null,
                    // so the next call tries the whole build again.
                    throw ex
                }
        }

    }


}
