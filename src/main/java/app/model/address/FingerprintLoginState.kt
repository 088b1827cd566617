/*
 * Observable holder for login fields, plus a fingerprint hardware check that reaches the system
 * through a dialog's context.
 */
package app.model.address

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import androidx.databinding.BaseObservable
import app.ui.AddAddressDialog

class FingerprintLoginState : BaseObservable() {

    var email: String = ""

    var username: String = ""

    var hint: String = ""

    var password: String = ""

    /**
     * Checks if the device supports fingerprint authentication.
     */
    fun isFingerprintAvailable(fragmentContext: AddAddressDialog): Boolean {
        // FingerprintManager exists only from API 23, so older devices report false.
        if (Build.VERSION.SDK_INT >= 23) {
            val context = fragmentContext.context
            val fingerprintManager: FingerprintManager? =
                context?.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?
            if (fingerprintManager != null) {
                try {
                    if (fingerprintManager.isHardwareDetected()) {
                        return true
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        return false
    }
}
