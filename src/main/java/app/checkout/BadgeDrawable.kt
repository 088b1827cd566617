/*
 * Draws an accent-coloured circle in the top-right corner of its bounds with the count centred in
 * white, and draws nothing while visible is false. Callers set count and visible, then invalidate
 * it. Alpha applies to both paints, but a colour filter applies only to the circle.
 */
package app.checkout

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.cartpk.android1.R

/** The count drawn in a circle over the cart icon (the ic_menu_badge layer). */
class BadgeDrawable(context: Context) : Drawable() {

    var count = ""
    var visible = false

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context.applicationContext, R.color.colorAccent)
        style = Paint.Style.FILL
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = android.graphics.Color.WHITE
        textSize = 10f * context.resources.displayMetrics.density
        textAlign = Paint.Align.CENTER
    }
    private val textBounds = Rect()

    override fun draw(canvas: Canvas) {
        if (!visible) return
        val width = bounds.right - bounds.left.toFloat()
        // The circle touches the right and top edges. For bounds 48 px wide, the radius is 12,
        // which puts the centre 12 px in from the right and 12 px below the top.
        val radius = width / 4f
        val centerX = bounds.right - radius
        val centerY = bounds.top + radius
        canvas.drawCircle(centerX, centerY, radius, badgePaint)
        textPaint.getTextBounds(count, 0, count.length, textBounds)
        // textAlign centres the text horizontally; adding half its height lowers the baseline so
        // the digits sit about centred vertically.
        canvas.drawText(count, centerX, centerY + textBounds.height() / 2f, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        badgePaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        badgePaint.colorFilter = colorFilter
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
