/*
 * Loads a remote image as a 50x50 bitmap with Glide on a background thread. It wraps the bitmap in
 * a drawable and puts it on the radio button's left or right side, based on the session language.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Looper
import android.widget.RadioButton

import app.checkout.SessionUtils

import com.bumptech.glide.Glide

import java.util.concurrent.ExecutionException

class ImageLoadTask(private val imageOwner: CartCheckoutFragment, val imageUrl: String, private val radioButton: RadioButton) : AsyncTask<Void, Void, Drawable>() {
    override fun doInBackground(vararg params: Void?): Drawable {
        var bitmap: Bitmap? = null

        // Gives the worker thread a Looper when it has none, before Glide is called there.
        if (Looper.myLooper() == null) {
            Looper.prepare()
        }

        // get() blocks this background thread until the load ends. A failed or interrupted load
        // leaves bitmap null.
        try {
            bitmap = Glide.with(imageOwner.context!!)
                    .asBitmap()
                    .load(imageUrl)
                    .submit(50, 50).get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        // Built even when bitmap is null, so onPostExecute always gets a drawable.
        return BitmapDrawable(imageOwner.resources, bitmap)
    }

    override fun onPostExecute(drawableImage: Drawable) {
        // Nothing is updated once the fragment has no context.
        val context = imageOwner.context ?: return
        // For "ar" the image goes on the left; for every other language it goes on the right.
        if (SessionUtils.getLanguage(context) == "ar") {
            radioButton.setCompoundDrawablesWithIntrinsicBounds(drawableImage, null, null, null)
        } else {
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableImage, null)
        }
    }

}
