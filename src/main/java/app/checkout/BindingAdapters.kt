package app.checkout

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.core.text.HtmlCompat
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import android.content.res.ColorStateList
import com.airbnb.lottie.LottieAnimationView
import com.cartpk.android1.R
import com.google.android.material.textfield.TextInputLayout

/** The app's own binding adapters: what the bindings set on their views beyond plain text. */
object BindingAdapters {

    /** Loads the image from the url, showing the dominant colour (if any) until it arrives. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, url: String?, dominantColor: String? = null) {
        ImageLoader.loadImage(view, url, dominantColor)
    }

    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    /** A square image of the given side. */
    @JvmStatic
    fun setImageSize(view: View, size: Int) {
        view.layoutParams = view.layoutParams.apply { width = size; height = size }
    }

    @JvmStatic
    fun setImageWidth(view: View, width: Int) {
        view.layoutParams = view.layoutParams.apply { this.width = width }
    }

    @JvmStatic
    fun setLayoutHeight(view: View, height: Int) {
        view.layoutParams = view.layoutParams.apply { this.height = height }
    }

    @JvmStatic
    fun setHint(view: TextInputLayout, hint: String?) {
        view.hint = hint
    }

    /** Text from the server may carry HTML (addresses with line breaks, highlighted matches). */
    @JvmStatic
    fun bindText(view: TextView, text: String?) {
        view.text = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    @JvmStatic
    fun setTextOrHide(view: TextView, text: String?) {
        bindText(view, text)
        view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /** A colour such as "#RRGGBB"; none given keeps the layout's background. */
    @JvmStatic
    fun setBackgroundColor(view: View, color: String?) {
        if (!color.isNullOrBlank()) {
            view.setBackgroundColor(Color.parseColor(color))
        }
    }

    @JvmStatic
    fun loadHtml(view: WebView, html: String?) {
        view.loadDataWithBaseURL(null, html ?: "", "text/html", "UTF-8", null)
    }

    /** The heart is filled (animation at its end, the selected picture) for a product in the wishlist. */
    @JvmStatic
    fun setWishListState(view: View, inWishList: Boolean) {
        if (view is LottieAnimationView) {
            view.progress = if (inWishList) 1f else 0f
        }
        view.isSelected = inWishList
    }

    /** Plays the loading animation while the state is on. */
    @JvmStatic
    fun setAnimationState(view: LottieAnimationView, playing: Boolean) {
        if (playing) view.playAnimation() else view.cancelAnimation()
    }

    /** The order state as a coloured badge: new, pending, processing, complete, canceled. */
    @JvmStatic
    fun setStatusStyle(view: TextView, status: String?) {
        val color = when (status?.lowercase()) {
            null, "" -> return
            "new" -> R.color.orderStatusNewColor
            "pending", "pending_payment", "holded", "on hold" -> R.color.status_pending_color
            "processing" -> R.color.status_processing_color
            "complete", "completed", "available" -> R.color.five_star_color
            "canceled", "cancelled", "closed", "expired" -> R.color.out_of_stock_color
            else -> R.color.status_other_color
        }
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.context, color)))
    }

    /** A rating out of 5 as a coloured badge: 4 and up green, 3 and up amber, below red. */
    @JvmStatic
    fun setRating(view: TextView, rating: String?) {
        val value = rating?.toFloatOrNull() ?: return
        val color = when {
            value >= 4f -> R.color.five_star_color
            value >= 3f -> R.color.rating_mid_color
            else -> R.color.out_of_stock_color
        }
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.context, color)))
    }

    /** A count drawn over the icon; 0 shows none. */
    @JvmStatic
    fun setCountBadge(view: ImageView, count: Int) {
        val icon = view.drawable ?: return
        val layers = icon as? LayerDrawable ?: LayerDrawable(arrayOf(icon, BadgeDrawable(view.context))).apply {
            setId(1, R.id.ic_menu_badge)
        }
        val badge = layers.findDrawableByLayerId(R.id.ic_menu_badge) as BadgeDrawable
        badge.count = "$count"
        badge.visible = count != 0
        badge.invalidateSelf()
        view.setImageDrawable(layers)
    }
}
