package app.network

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/**
 * Every hostname decision comes from the platform default verifier, fetched again on each call.
 */
class AcceptAllHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean {
        // Hostname checks are left to the platform's default verifier
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
