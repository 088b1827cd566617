/*
 * Opens the camera with android.hardware.Camera and sends each preview frame's bytes, with the
 * preview size, to the chosen FrameDetector. The detector's onSuccess calls showResults, which
 * redraws the overlay and appends new entries to searchResults, the list LabelAdapter shows. The
 * camera opens in onCreate or after the permission is granted. onPause releases it, onResume
 * reopens it, and the detector is stopped only in onDestroy.
 */
package com.lorvilia.mlkit.activities

import android.Manifest
import android.graphics.Color
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera.preview.CameraPreview
import app.databinding2.FrameImageBinding
import app.result.list.LabelAdapter
import app.vision.detect.FrameDetector
import app.vision.detect.ImageMetadata
import com.cartpk.android1.R
import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabel
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.lorvilia.mlkit.customviews.GraphicOverlay
import com.lorvilia.mobikul.activities.BaseActivity
import java.nio.ByteBuffer

/**
 * Camera search: the preview runs through the detector chosen by the "selectedModel" extra
 * ("Text Detection" reads text, "Product Detection" names the objects seen). What it finds is
 * listed; tapping an entry returns it as "cameraSearchResult" to the search view.
 */
class CameraSearchActivity : BaseActivity() {

    /**
     * The same list object is handed to LabelAdapter. In this class it is only appended to, by
     * showResults, so findings accumulate for the life of the activity.
     */
    val searchResults = ArrayList<String>()
    private var camera: Camera? = null
    private var preview: CameraPreview? = null
    private lateinit var detector: FrameDetector<*>
    private lateinit var overlay: GraphicOverlay
    private lateinit var resultsList: RecyclerView
    private lateinit var binding: FrameImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera_with_image)
        supportActionBar?.title = intent.getStringExtra("selectedModel")
        // Any other value, including a missing extra, gives the text detector.
        detector = if (intent.getStringExtra("selectedModel") == "Product Detection") LabelDetector() else TextDetector()
        overlay = GraphicOverlay(this)
        resultsList = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@CameraSearchActivity)
            adapter = LabelAdapter(this@CameraSearchActivity, searchResults)
            setBackgroundColor(Color.WHITE)
        }
        binding.frameLayout.addView(overlay)
        binding.frameLayout.addView(resultsList, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels / 3, Gravity.BOTTOM))
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera(binding.frameLayout)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1006)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as from a cancelled request, gives null, which is not
        // PERMISSION_GRANTED, so the screen closes. The request code is not compared.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startCamera(binding.frameLayout)
        } else {
            finish()
        }
    }

    /**
     * Every preview frame goes to the detector, which drops frames while it is busy.
     */
    private fun startCamera(frame: FrameLayout) {
        // Camera.open() opens the first back-facing camera and returns null when there is none. In
        // that case no preview is added and no frames flow.
        val opened = Camera.open() ?: return
        camera = opened
        val view = CameraPreview(this, opened)
        preview = view
        // Index 0 puts the preview beneath the overlay and the list, which were added earlier.
        frame.addView(view, 0)
        opened.setPreviewCallback { data, cam ->
            val size = cam.parameters.previewSize
            // The parameters are read on every frame, so the metadata always matches the current
            // preview size.
            detector.processImage(ByteBuffer.wrap(data), ImageMetadata(size.width, size.height, 1), overlay)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, which may already have opened the camera. The
        // null check keeps it from being opened twice.
        if (camera == null && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera(binding.frameLayout)
        }
    }

    override fun onPause() {
        // The callback is cleared before release so no frame arrives for a released camera. The
        // preview view is removed so the next startCamera adds a fresh one for the new camera.
        camera?.setPreviewCallback(null)
        preview?.let { binding.frameLayout.removeView(it) }
        preview = null
        camera?.release()
        camera = null
        super.onPause()
    }

    override fun onDestroy() {
        camera?.setPreviewCallback(null)
        camera?.release()
        camera = null
        // Stops the detector only when the screen is destroyed, not on pause.
        detector.stop()
        super.onDestroy()
    }

    private fun showResults(found: List<String>) {
        overlay.show(found)
        // New findings are added to the list; earlier ones stay to be picked.
        found.filter { it.isNotBlank() && it !in searchResults }.forEach { searchResults.add(it) }
        // The whole list is rebound, since entries may have been appended anywhere in this call.
        resultsList.adapter?.notifyDataSetChanged()
    }

    inner class TextDetector : FrameDetector<FirebaseVisionText>() {
        private val recognizer = FirebaseVision.getInstance().onDeviceTextRecognizer

        override fun createDetectionTask(image: FirebaseVisionImage): Task<FirebaseVisionText> = recognizer.processImage(image)

        override fun onSuccess(results: FirebaseVisionText, metadata: ImageMetadata, graphicOverlay: GraphicOverlay) {
            // Each text block becomes one trimmed entry. Blank blocks and repeats are dropped by
            // showResults.
            showResults(results.textBlocks.map { it.text.trim() })
        }

        override fun onFailure(exception: Exception) {
            // A failed frame is only logged. Nothing is shown, and the next frame is tried as
            // usual.
            exception.printStackTrace()
        }

        override fun stop() {
            // Marks the detector as busy for good, so later frames are dropped, as the startCamera
            // comment describes.
            processing.set(true)
        }
    }

    inner class LabelDetector : FrameDetector<List<FirebaseVisionImageLabel>>() {
        private val labeler = FirebaseVision.getInstance().onDeviceImageLabeler

        override fun createDetectionTask(image: FirebaseVisionImage): Task<List<FirebaseVisionImageLabel>> = labeler.processImage(image)

        override fun onSuccess(results: List<FirebaseVisionImageLabel>, metadata: ImageMetadata, graphicOverlay: GraphicOverlay) {
            // Every label's text is passed on as is, with no filtering by confidence.
            showResults(results.map { it.text })
        }

        override fun onFailure(exception: Exception) {
            exception.printStackTrace()
        }

        override fun stop() {
            processing.set(true)
        }
    }
}
