package app.checkout

import android.content.Context
import android.content.res.Configuration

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
    }
}
