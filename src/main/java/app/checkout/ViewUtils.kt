/*
 * Groups UI helpers in a companion object: dp-to-pixel conversion, hiding the soft keyboard,
 * re-enabling touches, SHA-256 hex hashing, logout, menu badge counts, spinner errors and a shake
 * animation. Several helpers catch their own exceptions and return quietly, so a failure leaves
 * the screen unchanged. logout wipes the customer preferences and restarts at login in a fresh
 * task, while the nested LoginNavigator only pushes the login screen on top.
 */
package app.checkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Spinner
import android.widget.TextView
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Helper class to provide method for dp to pixel conversion.
 */
class ViewUtils {

    companion object {

        /** Callers also reach these as ViewUtils.helpers. */
        val helpers get() = this

        /**
         * These are read from the system resources once, when the companion is first initialized,
         * and need no context.
         */
        @JvmField val screenWidth  = Resources.getSystem().getDisplayMetrics().widthPixels;
        @JvmField val screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        @JvmField val screenDensity = Resources.getSystem().getDisplayMetrics().density;

        /**
         * densityDpi divided by the 160 baseline gives the scale, so at 480 dpi, 16dp becomes 16 ×
         * 3 = 48 pixels.
         */
        fun dpToPx(dp: Float, context: Context): Float {
            val resources = context.resources
            val metrics = resources.displayMetrics
            return dp * (metrics.densityDpi / 160f);
        }

        /**
         * Enable touch event throughout the application after disabling it in any of the activity/fragment **/
        fun enableTouchEvents(context: Context) {
            // A context that isn't a BaseActivity throws on the cast; the exception is ignored and
            // the window flags stay as they were.
            try {
                (context as BaseActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            } catch (e: Exception) {
            }
        }

        fun sha256Hex( stringToConvert : String) : String {
            try {
                val bytes = MessageDigest.getInstance("sha256").let {
                    it.update(stringToConvert.toByteArray())
                    it.digest()
                }

                // Each byte becomes two lowercase hex digits, with negative bytes read as
                // unsigned: 10 gives 0a and -1 gives ff, so a 32-byte digest yields 64 characters.
                return bytes.joinToString("") { "%02x".format(it) }

            } catch (e:NoSuchAlgorithmException) {
                e.printStackTrace();

                // If the algorithm can't be found, the result is an empty string rather than an
                // exception.
                return ""
            }
        }

        /**
         * Hide keyboard.
         *
         * @param activity the activity
         */
        fun hideKeyboard(activity: Activity) {
            try {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val view = activity.currentFocus//find the currently focused view, so we can grab the correct window token from it.
                if (view != null) {
                    // With no focused, attached view there is no token to hide against, and the
                    // keyboard stays as it is.
                    if (view.windowToken != null) {
                        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
            } catch (ignored: Exception) {
            }
        }

        /**
         * Hides the keyboard for particular view.
         * @param view Keyboard of the view to be hidden/closed **/
        fun hideKeyboardForView(view: View) {
            try {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // A detached view has no window token, so nothing is hidden; any exception from
                // the system service is dropped.
                if (view.windowToken != null) {
                    imm.hideSoftInputFromWindow(view.windowToken, 2)
                }
            } catch (ignored: Exception) {
            }

        }

        fun logout(context : Context) {
            // Removes every key in customerPreference, but a guest keeps the cart's quote id and count.
            // apply() writes to disk asynchronously.
            val customerSharedPreferences = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
            // Editor changes take effect only at apply(), so reads made between clear() and
            // apply() still see the stored values.
            val editor = customerSharedPreferences.edit()
            editor.clear()
            if (SessionUtils.isGuest(context)) editor.putInt("quoteId", SessionUtils.getQuoteId(context)).putInt("cartCount", SessionUtils.getCartCount(context))
            editor.apply()

            //start login activity
            val intent = Intent(context, LoginAndSignUpActivity::class.java)
            // Together these flags start login in a new task and finish every activity in the old
            // one, so back can't return to signed-in screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        fun setBadgeCount(context: Context, iconItem : LayerDrawable , bcount : Int) {
            // An existing badge layer is reused, so repeated calls update one drawable instead of
            // creating a new one each time.
            val reuse = iconItem.findDrawableByLayerId(R.id.ic_menu_badge)

            val badge: BadgeDrawable
            if(reuse is BadgeDrawable) {
                badge = reuse
            } else {
                badge = BadgeDrawable(context);
            }

            badge.count = "$bcount";
            // The badge is hidden only for a count of exactly 0; a negative number such as -1
            // still shows.
            badge.visible = !badge.count.equals("0", ignoreCase = true);
            badge.invalidateSelf();

            // mutate() gives this icon its own drawable state, so badge changes don't spread to
            // other icons built from the same resource.
            iconItem.mutate();
            iconItem.setDrawableByLayerId(R.id.ic_menu_badge, badge)
        }

        fun showSpinnerError(spinner : Spinner, error : String) {
            val selectedView = spinner.selectedView
            // Only a TextView selection can show the error; other item views are left untouched
            // and the dropdown isn't opened.
            if(selectedView is TextView) {
                spinner.requestFocus();

                val color = Color.RED
                selectedView.setTextColor(color)
                selectedView.setText(error);
                spinner.performClick(); //open the dropdown so user can see.
            }
        }

        fun shakeView(context: Context, viewToAnimate: View) {
            try {
                val animation = AnimationUtils.loadAnimation(context, R.anim.shake_error)
                viewToAnimate.startAnimation(animation)
            } catch (e: Resources.NotFoundException) {
                // A missing animation resource is logged and the view stays still.
                e.printStackTrace()
            }
        }
    }

    /** Opens the login screen over the current one. */
    object LoginNavigator {
        /**
         * No intent flags are set, so login is pushed on top of the current back stack and back
         * returns here.
         */
        fun openLogin(context: Context) {
            context.startActivity(Intent(context, LoginAndSignUpActivity::class.java))
        }
    }
}
