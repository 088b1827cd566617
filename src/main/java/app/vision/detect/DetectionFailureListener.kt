package app.vision.detect

import o.i.b.b.q.f

class DetectionFailureListener(private val frameDetector: FrameDetector<*>): f {
    override fun b(e: Exception) {
        // Clear the busy flag first so a failed detection does not block later frames.
        frameDetector.processing.set(false)
        frameDetector.onFailure(e)
    }
}
