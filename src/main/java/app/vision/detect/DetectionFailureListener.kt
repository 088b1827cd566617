/*
 * Clears the detector's busy flag so new frames are accepted, then passes the error on.
 */
package app.vision.detect

import com.google.android.gms.tasks.OnFailureListener

class DetectionFailureListener(private val frameDetector: FrameDetector<*>): OnFailureListener {
    override fun onFailure(e: Exception) {
        frameDetector.processing.set(false)
        frameDetector.onFailure(e)
    }
}
