/*
 * Fetches a remote image as a 50×50 bitmap with Glide on a background thread, then sets it as a
 * radio button's compound drawable, on the left for Arabic sessions and on the right otherwise.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Looper
import android.widget.RadioButton
import app.checkout.DeviceUtils
import com.bumptech.glide.Glide
import java.util.concurrent.ExecutionException

class RadioIconLoader(val fragment: BillingAddressFragment2, val imageUrl: String, val button: RadioButton) :
    AsyncTask<Void, Void, Drawable>() {

    override fun doInBackground(vararg params: Void?): Drawable? {
        var bitmap: Bitmap? = null
        // Gives this worker thread a Looper if it has none before Glide is called from it.
        if (Looper.myLooper() == null) {
            Looper.prepare()
        }
        try {
            // get() blocks this background thread until the image has loaded or failed.
            Glide.with(fragment.context!!)
                .asBitmap()
                .load(imageUrl)
                .submit(50, 50)
                .get()
                .also { result -> bitmap = result }
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        // On a failed load bitmap stays null, and the returned drawable then holds no bitmap.
        return BitmapDrawable(fragment.resources, bitmap)
    }

    override fun onPostExecute(drawable: Drawable) {
        // Right-to-left layouts show the icon on the left side
        val context = fragment.context ?: return
        val language = DeviceUtils.SessionUtils.getLanguage(context)
        if (language == "ar")
            button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        else
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }
}
