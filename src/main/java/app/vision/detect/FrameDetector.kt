/*
 * A base for detectors that run on NV21 camera frames. processImage checks the frame metadata,
 * wraps the buffer as a FirebaseVisionImage, starts the subclass's detection task and attaches
 * success and failure listeners on the main thread. The processing flag is shared with those
 * listeners. It is set while a task runs and cleared by whichever listener fires. Frames that
 * arrive in the meantime are dropped. Subclasses supply the task and handle its outcome.
 */
package app.vision.detect

import com.lorvilia.mlkit.customviews.GraphicOverlay
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import androidx.core.util.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata

/*
 * Generic frame detector for Camera preview images
 * */
abstract class FrameDetector<T> : Stoppable {

    val processing = AtomicBoolean(false)

    // Called to process frames; frames arriving while a detection task runs are dropped.
    open fun processImage(data: ByteBuffer, imageMetadata: ImageMetadata?, graphicOverlay: GraphicOverlay) {
        // If not busy executing a detection task
        if (processing.get()) {
            return
        }
        Preconditions.checkArgument(true)
        // Null metadata throws here, before any check.
        val width: Int = imageMetadata!!.width
        val height: Int = imageMetadata.height
        Preconditions.checkArgument(width > 0, "Image buffer width should be positive.")
        Preconditions.checkArgument(height > 0, "Image buffer height should be positive.")
        val rotation = imageMetadata.rotation
        // Rotation must be one of the four quarter-turn codes, 0 to 3.
        Preconditions.checkArgument(rotation == 0 || rotation == 1 || rotation == 2 || rotation == 3)
        val frameMetadata = FirebaseVisionImageMetadata.Builder().setWidth(width).setHeight(height).setRotation(rotation).setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21).build()
        val image = FirebaseVisionImage.fromByteBuffer(data, frameMetadata)
        // Init detection task
        if (!processing.compareAndSet(false, true)) {
            return
        }
        val detectionTask: Task<T> = try {
            createDetectionTask(image)
        } catch (e: Exception) {
            // The flag is reset so a throwing task factory does not block all later frames.
            processing.set(false)
            throw e
        }
        detectionTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, DetectionSuccessListener(this, imageMetadata, graphicOverlay))
        detectionTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, DetectionFailureListener(this))
    } // End of processImage() function.

    abstract fun onSuccess(results: T, metadata: ImageMetadata, graphicOverlay: GraphicOverlay)

    abstract fun onFailure(exception: Exception)

    abstract fun createDetectionTask(image: FirebaseVisionImage): Task<T>
} // End of Image Frame Detector Class.
