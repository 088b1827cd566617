/*
 * Sets the default locale, and both the given context's and the application's resources, to the
 * session language, so strings and layout direction follow it.
 */
package app.checkout

import android.content.Context
import java.util.Locale

/** Applies the language of the chosen store to the app's resources. */
object LocaleHelper {

    @JvmStatic
    fun setAppLocale(context: Context) {
        val locale = Locale(SessionUtils.getLanguage(context))
        Locale.setDefault(locale)
        for (resources in listOf(context.resources, context.applicationContext.resources)) {
            val configuration = resources.configuration
            configuration.setLocale(locale)
            // Right-to-left languages flip the layout.
            configuration.setLayoutDirection(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
