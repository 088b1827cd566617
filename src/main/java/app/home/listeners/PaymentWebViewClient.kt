/*
 * Watches navigation in the payment page and ends the payment screen when the page reaches one of
 * the activity's result URLs. The success URL gives RESULT_OK with a completed toast, and the
 * failure or cancel URL gives RESULT_CANCELED with a denied toast. Any other URL loads normally.
 */
package app.home.listeners

import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.WebPaymentActivity

class PaymentWebViewClient(private val activity: WebPaymentActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, authorizationUrl: String): Boolean {
        when {
            // Matching is exact string equality, so a result URL with extra query parameters falls
            // through to normal loading.
            activity.successUrl == authorizationUrl -> {
                val toastMsg = activity.getString(R.string.payment_completed)
                if (toastMsg.isNotEmpty()) {
                    activity.mToast?.cancel()
                    activity.mToast = Toast.makeText(activity, toastMsg, Toast.LENGTH_LONG)
                    activity.mToast!!.show()
                }
                // The activity's own intent is handed back as the result data.
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
                // Returning true keeps the WebView from loading the result URL itself.
                return true
            }
            activity.failureUrl == authorizationUrl || activity.cancelUrl == authorizationUrl -> {
                val toastMsg = activity.getString(R.string.payment_denied)
                if (toastMsg.isNotEmpty()) {
                    activity.mToast?.cancel()
                    activity.mToast = Toast.makeText(activity, toastMsg, Toast.LENGTH_LONG)
                    activity.mToast!!.show()
                }
                activity.setResult(Activity.RESULT_CANCELED, activity.intent)
                activity.finish()
                return true
            }
        }
        return false
    }
}
