/*
 * Clears the detector's busy flag after a task succeeds, then gives the results, frame metadata
 * and overlay to the detector.
 */
package app.vision.detect

import com.lorvilia.mlkit.customviews.GraphicOverlay
import com.google.android.gms.tasks.OnSuccessListener

class DetectionSuccessListener<TResult>(private val frameDetector: FrameDetector<TResult>, private val imageMetadata: ImageMetadata?, private val grapicOverlay: GraphicOverlay): OnSuccessListener<TResult> {
    override fun onSuccess(results: TResult) {
        frameDetector.processing.set(false)
        // processImage dereferences the metadata before it creates this listener, so the value is
        // non-null here.
        frameDetector.onSuccess(results, imageMetadata!!, grapicOverlay)
    } // End of process().
}
