/*
 * Keeps the app's session as static helpers over private SharedPreferences files. Each file is
 * looked up by name on every call instead of being held in a field, so the class holds no state of
 * its own. Getters fall back to an empty string, 0 or false when a key was never written, and the
 * notification switches fall back to true, so a caller can't tell an unset value from a stored one
 * equal to the default. Setters write through apply(), which changes the in-memory copy at once
 * and the disk later, so a read right after a set already sees the new value. Until initialize
 * runs, getDeviceId returns an empty string.
 */
package app.checkout

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvilia.mobikul.models.homepage.Category
import com.lorvilia.mobikul.models.user.AddressDetailsData

/**
 * Reads and writes the session kept on the device. The customer's login is in "customerPreference"
 * (written by LoginPresenter, cleared on logout), the chosen store, website and currency in
 * "configurationPreference", the notification switches in "settingsPreference" and the fingerprint
 * login in "fingerprintPreference".
 */
class SessionUtils {

    companion object {

        /**
         * Android keeps one SharedPreferences instance per file name in the process, so opening it
         * again on every call doesn't reread the file.
         */
        private fun customer(context: Context): SharedPreferences =
            context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)

        /**
         * Holds the device id, the push token and the store, website and currency choices, apart
         * from the customer file.
         */
        private fun configuration(context: Context): SharedPreferences =
            context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE)

        /**
         * Every getter that reads this file defaults to true, so a switch counts as on until it is
         * first set to false.
         */
        private fun settings(context: Context): SharedPreferences =
            context.getSharedPreferences("settingsPreference", Context.MODE_PRIVATE)

        /** Stores the device id on the first start, so later logins send the same one. */
        @SuppressLint("HardwareIds")
        @JvmStatic
        fun initialize(context: Context) {
            // The contains check makes this run once per install, and later calls keep the stored
            // id. A null ANDROID_ID is saved as "", and because the key then exists, the lookup is
            // not retried.
            if (!configuration(context).contains("deviceId")) {
                val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                configuration(context).edit().putString("deviceId", androidId ?: "").apply()
            }
        }

        // Customer
        @JvmStatic
        fun isLoggedIn(context: Context) = customer(context).getBoolean("loggedIn", false)

        /**
         * Only the flag changes: after setLoggedIn(false), getCustomerId and getCustomerToken
         * still return whatever was stored before.
         */
        @JvmStatic
        fun setLoggedIn(context: Context, loggedIn: Boolean) = customer(context).edit().putBoolean("loggedIn", loggedIn).apply()

        /**
         * A fresh install has no "loggedIn" key, so isLoggedIn reads false and the user counts as
         * a guest.
         */
        @JvmStatic
        fun isGuest(context: Context) = !isLoggedIn(context)

        /**
         * The `?: ""` turns getString's nullable Kotlin type into String. An unset key already
         * returns the "" default, so these getters give "" for missing data, never null.
         */
        @JvmStatic
        fun getCustomerId(context: Context) = customer(context).getString("customerId", "") ?: ""

        @JvmStatic
        fun getCustomerToken(context: Context) = customer(context).getString("customerToken", "") ?: ""

        @JvmStatic
        fun getUserName(context: Context) = customer(context).getString("customerName", "") ?: ""

        @JvmStatic
        fun getUserEmail(context: Context) = customer(context).getString("customerEmail", "") ?: ""

        @JvmStatic
        fun getBannerUrl(context: Context) = customer(context).getString("customerBannerUrl", "") ?: ""

        @JvmStatic
        fun getCustomerGroup(context: Context) = customer(context).getString("customerGroupId", "") ?: ""

        /**
         * Returns 0 until setQuoteId stores a value.
         */
        @JvmStatic
        fun getQuoteId(context: Context) = customer(context).getInt("quoteId", 0)

        @JvmStatic
        fun setQuoteId(context: Context, quoteId: Int) = customer(context).edit().putInt("quoteId", quoteId).apply()

        /**
         * Returns only what setCartCount last stored; nothing here recounts the cart.
         */
        @JvmStatic
        fun getCartCount(context: Context) = customer(context).getInt("cartCount", 0)

        @JvmStatic
        fun setCartCount(context: Context, cartCount: Int) = customer(context).edit().putInt("cartCount", cartCount).apply()

        @JvmStatic
        fun setOrderCount(context: Context, orderCount: Int) = customer(context).edit().putInt("orderCount", orderCount).apply()

        /**
         * The string cartId is kept apart from the numeric quoteId, and setting one leaves the
         * other unchanged.
         */
        @JvmStatic
        fun getCartId(context: Context) = customer(context).getString("cartId", "") ?: ""

        @JvmStatic
        fun setCartId(context: Context, cartId: String) = customer(context).edit().putString("cartId", cartId).apply()

        /** The customer's saved addresses, kept as JSON. */
        @JvmStatic
        fun saveAddressDetails(context: Context, addressDetails: AddressDetailsData) =
            customer(context).edit().putString("addressDetails", Gson().toJson(addressDetails)).apply()

        /**
         * The fingerprint login lives in its own file, opened inline here, so any change made
         * through customer() leaves it in place.
         */
        @JvmStatic
        fun getFingerPrefUsername(context: Context) =
            context.getSharedPreferences("fingerprintPreference", Context.MODE_PRIVATE).getString("fingerUsername", "") ?: ""

        @JvmStatic
        fun getFingerPrefPassword(context: Context) =
            context.getSharedPreferences("fingerprintPreference", Context.MODE_PRIVATE).getString("fingerPassword", "") ?: ""

        // Device
        @JvmStatic
        fun getDeviceId(context: Context) = configuration(context).getString("deviceId", "") ?: ""

        /**
         * This is a constant, and the context is not read.
         */
        @JvmStatic
        fun getDeviceType(context: Context) = "android"

        /** The push token, stored when the push service hands one over; empty before that. */
        @JvmStatic
        fun getFcmToken(context: Context) = configuration(context).getString("fcmToken", "") ?: ""

        /**
         * Another name for getFcmToken; both read the same "fcmToken" key.
         */
        @JvmStatic
        fun getDeviceToken(context: Context) = getFcmToken(context)

        /**
         * The value comes from the current Resources configuration, not from preferences, so it
         * follows rotation: Configuration.ORIENTATION_PORTRAIT (1), ORIENTATION_LANDSCAPE (2), or
         * 0 when undefined.
         */
        @JvmStatic
        fun getScreenOrientation(context: Context) = context.resources.configuration.orientation

        // Store, website, currency and language
        @JvmStatic
        fun getStoreId(context: Context) = configuration(context).getString("storeId", "") ?: ""

        /**
         * Each store value is written on its own, so calling only one of setStoreId, setStoreCode
         * and setStoreName leaves the other two from the previous store.
         */
        @JvmStatic
        fun setStoreId(context: Context, storeId: String) = configuration(context).edit().putString("storeId", storeId).apply()

        /** The store code names the store view's language ("en", "ar", ...). */
        @JvmStatic
        fun getStoreCode(context: Context) = configuration(context).getString("storeCode", "") ?: ""

        /**
         * getLanguage follows this value. With no store code it falls back to the device locale,
         * so a French device gives "fr"; once "ar" is stored it gives "ar".
         */
        @JvmStatic
        fun setStoreCode(context: Context, storeCode: String) = configuration(context).edit().putString("storeCode", storeCode).apply()

        @JvmStatic
        fun setStoreName(context: Context, storeName: String) = configuration(context).edit().putString("storeName", storeName).apply()

        /** The language of the chosen store, else the device's. */
        @JvmStatic
        fun getLanguage(context: Context) = getStoreCode(context).ifEmpty { java.util.Locale.getDefault().language }

        /**
         * Returns "" until saveWebsiteId runs.
         */
        @JvmStatic
        fun getWebsiteId(context: Context) = configuration(context).getString("websiteId", "") ?: ""

        @JvmStatic
        fun saveWebsiteId(context: Context, websiteId: String) = configuration(context).edit().putString("websiteId", websiteId).apply()

        @JvmStatic
        fun saveWebsiteName(context: Context, websiteName: String) = configuration(context).edit().putString("websiteName", websiteName).apply()

        @JvmStatic
        fun setWebsiteChanged(context: Context, changed: Boolean) = configuration(context).edit().putBoolean("websiteChanged", changed).apply()

        /**
         * Returns "" until setCurrencyCode runs; the label is stored separately by
         * setCurrencyLabel.
         */
        @JvmStatic
        fun getCurrencyCode(context: Context) = configuration(context).getString("currencyCode", "") ?: ""

        @JvmStatic
        fun setCurrencyCode(context: Context, currencyCode: String) = configuration(context).edit().putString("currencyCode", currencyCode).apply()

        @JvmStatic
        fun setCurrencyLabel(context: Context, currencyLabel: String) = configuration(context).edit().putString("currencyLabel", currencyLabel).apply()

        @JvmStatic
        fun setHomePageDataValid(context: Context, valid: Boolean) = configuration(context).edit().putBoolean("homePageDataValid", valid).apply()

        /** The store's categories from the last home page, for the search screen. */
        @JvmStatic
        fun saveCategories(context: Context, categories: ArrayList<Category>) =
            configuration(context).edit().putString("categories", Gson().toJson(categories)).apply()

        /**
         * A null default separates a missing key from stored JSON, and a missing key gives a new
         * empty list. The anonymous TypeToken subclass keeps the ArrayList<Category> element type
         * at runtime, which Gson needs to build Category objects rather than maps. Each call
         * parses again, so changes to the returned list are not stored until saveCategories runs.
         */
        @JvmStatic
        fun getCategories(context: Context): ArrayList<Category> =
            configuration(context).getString("categories", null)
                ?.let { Gson().fromJson<ArrayList<Category>>(it, object : TypeToken<ArrayList<Category>>() {}.type) }
                ?: ArrayList()

        /**
         * Unlike the settings switches this defaults to false, so the wish list counts as off
         * until setWishlistEnabled(true).
         */
        @JvmStatic
        fun isWishlistEnabled(context: Context) = configuration(context).getBoolean("wishlistEnabled", false)

        @JvmStatic
        fun setWishlistEnabled(context: Context, enabled: Boolean) = configuration(context).edit().putBoolean("wishlistEnabled", enabled).apply()

        // Settings switches (SettingsBinding writes "allNotifications", "recentlyViewedProducts", "searchHistory")
        @JvmStatic
        fun isPushEnabled(context: Context) = settings(context).getBoolean("allNotifications", true)

        @JvmStatic
        fun isEmailEnabled(context: Context) = settings(context).getBoolean("emailNotifications", true)

        @JvmStatic
        fun setEmailNotifications(context: Context, enabled: Boolean) = settings(context).edit().putBoolean("emailNotifications", enabled).apply()

        @JvmStatic
        fun isSmsEnabled(context: Context) = settings(context).getBoolean("smsNotifications", true)

        @JvmStatic
        fun setSmsNotifications(context: Context, enabled: Boolean) = settings(context).edit().putBoolean("smsNotifications", enabled).apply()

        /**
         * Reads the key that setAbandonedCartNotifications writes.
         */
        @JvmStatic
        fun isCartRecoveryEnabled(context: Context) = settings(context).getBoolean("abandonedCartNotifications", true)

        @JvmStatic
        fun isRecentlyViewedEnabled(context: Context) = settings(context).getBoolean("recentlyViewedProducts", true)

        @JvmStatic
        fun isReminderEnabled(context: Context) = settings(context).getBoolean("searchHistory", true)

        /**
         * Reads the same "searchHistory" key as isReminderEnabled, so the two always return the
         * same value.
         */
        @JvmStatic
        fun isOfflineCacheEnabled(context: Context) = settings(context).getBoolean("searchHistory", true)

        @JvmStatic
        fun setAbandonedCartNotifications(context: Context, enabled: Boolean) = settings(context).edit().putBoolean("abandonedCartNotifications", enabled).apply()

        @JvmStatic
        fun setOrderNotifications(context: Context, enabled: Boolean) = settings(context).edit().putBoolean("orderNotifications", enabled).apply()

        @JvmStatic
        fun setOfferNotifications(context: Context, enabled: Boolean) = settings(context).edit().putBoolean("offerNotifications", enabled).apply()
    }
}
