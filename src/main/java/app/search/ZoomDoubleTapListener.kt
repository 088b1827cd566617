/*
 * Forwards each tap reported through the zoom library's TapListener to
 * ZoomImageView.handleZoomEvent for its view.
 */
package app.search

import android.view.View
import com.lorvilia.mobikul.customviews.ZoomImageView

class ZoomDoubleTapListener(val zoomView: ZoomImageView) : com.ablanco.zoomy.TapListener {
    override fun onTap(view: View?) {
        ZoomImageView.handleZoomEvent(zoomView)
    }
}
