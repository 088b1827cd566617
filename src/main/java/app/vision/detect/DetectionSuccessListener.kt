package app.vision.detect

import com.lorvilia.mlkit.customviews.GraphicOverlay
import o.i.b.b.q.g

class DetectionSuccessListener<TResult>(private val frameDetector: FrameDetector<TResult>, private val imageMetadata: ImageMetadata?, private val grapicOverlay: GraphicOverlay): g<TResult> {
    override fun a(results: TResult) {
        // The busy flag is cleared before delivery, so frames resume even if onSuccess throws.
        frameDetector.processing.set(false)
        frameDetector.onSuccess(results, imageMetadata!!, grapicOverlay)
    } // End of process().
}
