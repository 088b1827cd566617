/*
 * Forwards each long press reported by the zoom library to ZoomImageView.handleZoomStateChange for
 * its view.
 */
package app.search

import android.view.View
import com.lorvilia.mobikul.customviews.ZoomImageView

class ZoomScaleListener(val zoomView: ZoomImageView) : com.ablanco.zoomy.LongPressListener {
    override fun onLongPress(view: View?) {
        ZoomImageView.handleZoomStateChange(zoomView)
    }
}
