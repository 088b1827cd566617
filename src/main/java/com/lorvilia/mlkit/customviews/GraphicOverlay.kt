/*
 * show may be called from any thread. It swaps the list under a lock and posts an invalidate, and
 * onDraw reads the list under the same lock.
 */
package com.lorvilia.mlkit.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Drawn over the camera preview: what the detector found in the last frame, one line each.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val lines = ArrayList<String>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        // 18 scaled pixels, so the text follows the user's font-size setting.
        textSize = 18 * resources.displayMetrics.scaledDensity
        setShadowLayer(4f, 0f, 0f, Color.BLACK)
    }

    fun show(found: List<String>) {
        synchronized(lines) {
            lines.clear()
            lines.addAll(found)
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lines) {
            // With a 54 px text size, lines start 54 px from the left, with baselines at 108, 162,
            // 216 px and so on.
            lines.forEachIndexed { index, line -> canvas.drawText(line, paint.textSize, paint.textSize * (index + 2), paint) }
        }
    }
}
