package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks every call of the plain client for a JSON reply.
 */
class DefaultInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
    }
}
