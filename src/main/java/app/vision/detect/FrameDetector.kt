package app.vision.detect

import com.lorvilia.mlkit.customviews.GraphicOverlay
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import o.i.b.b.q.j
import o.i.b.b.q.l
import u1.z.v

/*
 * Generic frame detector for Camera preview images
 * */
abstract class FrameDetector<T> : Stoppable {

    /**
     * Both listeners clear this flag when the task ends; while it is true, incoming frames are
     * dropped.
     */
    val processing = AtomicBoolean(false)

    // Called to process frames; frames arriving while a detection task runs are dropped.
    open fun processImage(data: ByteBuffer, imageMetadata: ImageMetadata?, graphicOverlay: GraphicOverlay) {
        // If not busy executing a detection task
        if (processing.get()) {
            return
        }
        v.d(true)
        // imageMetadata must be non-null; a null value throws before any task is created.
        val width: Int = imageMetadata!!.width
        val height: Int = imageMetadata.height
        // Width and height are expected to be positive, and rotation one of 0, 1, 2 or 3.
        v.e(width > 0, "Image buffer width should be positive.")
        v.e(height > 0, "Image buffer height should be positive.")
        val rotation = imageMetadata.rotation
        v.d(rotation == 0 || rotation == 1 || rotation == 2 || rotation == 3)
        val frameMetadata = o.i.d.s.c.e.b(width, height, rotation, 17, null)
        val image = o.i.d.s.c.e.a(data, frameMetadata)
        // Init detection task
        val detectionTask: j<T> = createDetectionTask(image)
        // Either outcome resets processing, so the next frame after completion is accepted.
        detectionTask.d(l.a, DetectionSuccessListener(this, imageMetadata, graphicOverlay))
        detectionTask.c(l.a, DetectionFailureListener(this))
        processing.set(true)
    } // End of processImage() function.

    /**
     * Receives the same metadata given to processImage, never null.
     */
    abstract fun onSuccess(results: T, metadata: ImageMetadata, graphicOverlay: GraphicOverlay)

    abstract fun onFailure(exception: Exception)

    /**
     * Subclasses build the detection task for one frame image.
     */
    abstract fun createDetectionTask(image: o.i.d.s.c.e.a): j<T>
} // End of Image Frame Detector Class.
