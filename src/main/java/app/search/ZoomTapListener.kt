/*
 * Forwards each double tap reported by the zoom library to ZoomImageView.handleZoomEvent for its
 * view.
 */
package app.search

import android.view.View
import com.lorvilia.mobikul.customviews.ZoomImageView

class ZoomTapListener(val zoomView: ZoomImageView) : com.ablanco.zoomy.DoubleTapListener {
    override fun onDoubleTap(view: View?) {
        ZoomImageView.handleZoomEvent(zoomView)
    }
}
