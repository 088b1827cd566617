package app.network

/**
 * The base URL of a server the app talks to: [defaultUrl], the one the code names, unless the
 * system property "app.server.url" names another (the stand-in shop server on this machine, e.g.
 * http://127.0.0.1:8080/). Retrofit needs the trailing slash, so one is added when missing.
 */
fun serverUrl(defaultUrl: String): String {
    val url = System.getProperty("app.server.url")
    if (url.isNullOrBlank()) {
        return defaultUrl
    }
    return if (url.endsWith("/")) url else "$url/"
}
