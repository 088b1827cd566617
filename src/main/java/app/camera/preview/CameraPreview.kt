/*
 * A SurfaceView that shows a camera's live preview. Init stores the camera, turns the display 90
 * degrees and registers the view as the callback of its own holder. surfaceCreated binds the
 * preview to the surface and starts it. surfaceChanged stops the preview, rebinds it and restarts
 * it. surfaceDestroyed does nothing, so stopping and releasing the camera happens outside this
 * class.
 */
package app.camera.preview

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.IOException

class CameraPreview(context: Context, camera: Camera) : SurfaceView(context, null, 0), SurfaceHolder.Callback {

    lateinit var mCamera: Camera
    lateinit var mHolder: SurfaceHolder

    init {
        mCamera = camera
        camera.setDisplayOrientation(90)
        mHolder = holder
        mHolder.addCallback(this)
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // A size change with no surface has nothing to bind to.
        if (mHolder.getSurface() == null) {
            return
        }

        // Stop preview before making changes
        try {
            mCamera.stopPreview()
        } catch (e: Exception) {
            // ignore - tried to stop a non-existent preview
        }
        // Failures are only logged, so the view can stay blank without any error reaching the
        // caller.
        try {
            mCamera.setPreviewDisplay(mHolder)
            mCamera.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            mCamera.setPreviewDisplay(holder)
            mCamera.startPreview()
        } catch (e: IOException) {
            e.printStackTrace()
            e.message
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {}
}
