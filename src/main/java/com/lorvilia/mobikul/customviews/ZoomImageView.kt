package com.lorvilia.mobikul.customviews

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatImageView
import app.search.ZoomDoubleTapListener
import app.search.ZoomScaleListener
import app.search.ZoomTapListener
import com.ablanco.zoomy.ActivityContainer
import com.ablanco.zoomy.ZoomableTouchListener
import com.ablanco.zoomy.ZoomyConfig

/**
 * The context is cast to Activity, so inflating this view with any other context throws
 * ClassCastException.
 */
class ZoomImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    init {

        // Get the Activity that started this View
        val activity = context as Activity

        val attacher = ActivityContainer(activity)

        val interpolator = OvershootInterpolator()

        // Set some custom listeners
        val onDoubleTapListener = ZoomDoubleTapListener(this)
        val matrixChangeListener = ZoomScaleListener(this)
        val onTapListener = ZoomTapListener(this)

        // Attach the zoom touch handler
        setOnTouchListener(ZoomableTouchListener(attacher, this, ZoomyConfig(), interpolator, null, onDoubleTapListener, matrixChangeListener, onTapListener))
    }

    companion object {
        // The zoom touch listener takes the touches, so taps and long presses are handed on to
        // the view's own click handlers.
        fun handleZoomEvent(view: ZoomImageView) {
            view.performClick()
        }

        fun handleZoomStateChange(view: ZoomImageView) {
            view.performLongClick()
        }
    }
}
