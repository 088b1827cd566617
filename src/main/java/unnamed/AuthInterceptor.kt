package unnamed

import app.checkout.AuthKeyHelper
import okhttp3.Interceptor
import java.net.HttpURLConnection

/**
 * The shop server authorises every call by the "authKey" header (the downloads send the same key).
 * headerInterceptor attaches the key the app holds; when the server refuses a call with 401 and
 * hands out a new key in the reply's "authKey" header, tokenRefreshInterceptor keeps that key and
 * sends the call once more with it.
 */
object AuthInterceptor {

    private fun authKeyHelper(): AuthKeyHelper {
        if (AuthKeyHelper.instance == null) {
            AuthKeyHelper.instance = AuthKeyHelper()
        }
        return AuthKeyHelper.instance as AuthKeyHelper
    }

    val headerInterceptor = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("authKey", authKeyHelper().authKey)
                .build()
        )
    }

    val tokenRefreshInterceptor = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        val newKey = response.header("authKey")
        if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED || newKey.isNullOrEmpty()) {
            response
        } else {
            response.close()
            authKeyHelper().authKey = newKey
            chain.proceed(chain.request().newBuilder().header("authKey", newKey).build())
        }
    }
}
