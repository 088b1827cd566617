/*
 * Loads an image URL into an ImageView with Glide, using a tenth-size thumbnail and no crossfade,
 * and hides a ShimmerFrameLayout parent once loading ends.
 */
package app.checkout

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cartpk.android1.R

object ImageLoader {
    fun loadImage(view: ImageView, url: String?, color: String?) {
        val parent = view.parent
        val requestListener = ShimmerRequestListener(parent)
        // A null or blank color uses the drawable placeholder; otherwise Color.parseColor must
        // accept the string, e.g. "#FFEEEEEE", or it throws.
        if (color.isNullOrBlank()) {
            Glide.with(view.context)
                .load(url ?: "")
                .thumbnail(0.1f)
                .listener(requestListener)
                .apply(RequestOptions().placeholder(R.drawable.placeholder).dontAnimate())
                .into(view)
        } else {
            Glide.with(view.context).load(url ?: "").thumbnail(0.1f)
                .listener(requestListener)
                .apply(RequestOptions().placeholder(ColorDrawable(Color.parseColor(color))).dontAnimate())
                .into(view)
        }
    }
}
