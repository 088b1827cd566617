package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The payment gateway client's headers: its calls send and expect JSON.
 */
class AppInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Content-Type", "application/json")
                .build()
        )
    }
}
