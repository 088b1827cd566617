package app.search

import android.view.View
import com.lorvilia.mobikul.customviews.ZoomImageView

class ZoomScaleListener(val zoomView: ZoomImageView) : o.b.a.c {
    /**
     * The passed view is ignored, and zoomView is always the one handled.
     */
    override fun a(view: View?) {
        ZoomImageView.handleZoomStateChange(zoomView)
    }
}
