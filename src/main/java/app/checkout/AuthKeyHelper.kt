package app.checkout

/** Holds the key that authorises requests to the shop server, shared by the API calls and downloads. */
class AuthKeyHelper {

    var authKey: String = ""

    companion object {
        @JvmStatic
        var instance: AuthKeyHelper? = null
    }
}
