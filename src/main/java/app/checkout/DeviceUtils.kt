package app.checkout

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager

/**
 * What the app asks of the device. The session values are kept by SessionUtils, which callers
 * also reach as DeviceUtils.SessionUtils.
 */
class DeviceUtils {

    companion object {

        @JvmField
        val SessionUtils = app.checkout.SessionUtils.Companion

        /** A large screen (sw600dp and up) counts as a tablet. */
        @JvmStatic
        fun isTablet(context: Context) = (context.resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

        /** The help switch, kept with the other switches in "settingsPreference"; on until turned off. */
        @JvmStatic
        fun isHelpEnabled(context: Context) =
            context.getSharedPreferences("settingsPreference", Context.MODE_PRIVATE).getBoolean("help", true)

        /** Help is offered only while the device is online. */
        @JvmStatic
        fun canShowHelp(context: Context) = (context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager).activeNetworkInfo?.isConnected == true
    }
}
