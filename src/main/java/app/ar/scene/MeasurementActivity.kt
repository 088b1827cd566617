/*
 * Runs an ARCore and Sceneform screen that measures the straight-line distance between two points
 * picked at the screen centre, then returns it to the caller as text in centimetres. onCreate
 * checks device support, creates and configures a Session, wires four buttons and registers a
 * per-frame update listener, and that listener does all placing and measuring. Button presses only
 * flip the shared flags planeDetected, firstPointMarked and secondPointMarked, which the listener
 * reads on the next frame. firstNode, secondNode and measuredDistance carry the result between
 * frames and into the Copy and Done actions. Clear resets the marking state so a new pair can be
 * picked.
 */
package app.ar.scene

import android.Manifest
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cartpk.android1.R
import com.google.ar.core.ArCoreApk
import com.google.ar.core.CameraConfig
import com.google.ar.core.CameraConfigFilter
import com.google.ar.core.Config
import com.google.ar.core.Plane
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.ShapeFactory
import com.google.ar.sceneform.ux.ArFragment
import com.google.ar.sceneform.ux.TransformableNode
import com.lorvilia.mobikul.activities.BaseActivity
import java.util.EnumSet
import java.util.Locale
import java.util.function.Consumer
import kotlin.math.sqrt

class MeasurementActivity : BaseActivity() {
    private var arFragment: ArFragment? = null
    /**
     * A 1 cm transparent cube, assigned asynchronously once its material is built; it stays null
     * until then, so markers placed earlier have no visible shape.
     */
    private var cubeRenderable: ModelRenderable? = null

    private var session: Session? = null
    /**
     * Set once, on the first frame where ARCore reports any plane, and never reset here; Mark
     * presses are ignored until it is true.
     */
    private var planeDetected = false
    /**
     * Set by the first Mark press. While it is true the update listener places or moves markers
     * each frame; it is cleared once the second point is fixed, or on Clear.
     */
    private var firstPointMarked = false
    /**
     * Set by the second Mark press; it freezes the second marker and lets the next frame reveal
     * the Copy button.
     */
    private var secondPointMarked = false
    /**
     * Tells requestInstall whether this instance has already asked for an ARCore install.
     */
    private var installRequested = false
    private var firstNode: TransformableNode? = null
    private var secondNode: TransformableNode? = null
    var sceneRoot: Node? = null
    /**
     * Distance in centimetres with two decimals, e.g. "50.00". It is empty until a measurement
     * exists, and Done treats empty as a cancelled result.
     */
    private var measuredDistance: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val isSupported: Boolean
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Log.e("error", "Sceneform requires Android N or later")
            isSupported = false
        } else {
            val openGlVersionString =
                    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                            .deviceConfigurationInfo
                            .glEsVersion
            // glEsVersion is a "major.minor" string, so "3.0" parses to 3.0 and fails the check
            // while "3.2" passes.
            if (openGlVersionString.toDouble() < 3.1) {
                Log.e("error", "Sceneform requires OpenGL ES 3.1 later")
                isSupported = false
            } else {
                isSupported = true
            }
        }

        if (isSupported) {

            setContentView(R.layout.activity_measurement)

            // The ArFragment declared in the layout hosts the scene view that receives the session
            // and renders the markers.
            arFragment = supportFragmentManager!!.findFragmentById(R.id.ux_fragment) as ArFragment?

            var exception: Exception? = null
            // Starts as a failure text and is cleared only after the try block completes, so any
            // exception leaves a user-facing message for the toast below.
            var message: String? = "Failed to create AR session"
            try {
                if (session == null) {
                    // On the first call, ARCore may start its install flow. If ARCore is still
                    // missing when the Session is constructed, the resulting exception is caught
                    // below.
                    when (ArCoreApk.getInstance().requestInstall(this, installRequested)) {
                        ArCoreApk.InstallStatus.INSTALL_REQUESTED -> {
                            installRequested = true
                        }
                    }

                    // Without camera permission the method requests it and returns, leaving the
                    // layout shown with no session, buttons or update listener set up.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 0)
                        return
                    }

                    session = Session(/* context = */ this)

                    // Prefers a camera config that requires and uses the depth sensor; when the
                    // device offers none, the session keeps its default camera config.
                    val filter = CameraConfigFilter(session)
                    filter.depthSensorUsage = EnumSet.of(CameraConfig.DepthSensorUsage.REQUIRE_AND_USE)
                    val cameraConfigs = session!!.getSupportedCameraConfigs(filter)

                    if (cameraConfigs.isNotEmpty()) {
                        session!!.cameraConfig = cameraConfigs[0]
                    }

                    val config = session!!.cameraConfig
                    config.depthSensorUsage.toString()
                }

                message = null
                exception = null
            } catch (ex: UnavailableArcoreNotInstalledException) {
                exception = ex
                message = "Please install ARCore"
            } catch (ex: UnavailableUserDeclinedInstallationException) {
                exception = ex
                message = "Please install ARCore"
            } catch (ex: UnavailableApkTooOldException) {
                exception = ex
                message = "Please update ARCore"
            } catch (ex: UnavailableSdkTooOldException) {
                exception = ex
                message = "Please update this app"
            } catch (ex: UnavailableDeviceNotCompatibleException) {
                exception = ex
                message = "This device does not support AR"
            } catch (ex: Exception) {
                exception = ex
                message = "Failed to create AR session"
            }


            // Shown only on failure, since the success path has already set message to null.
            if (message != null) {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                Log.e("MeasurementActivity", "Exception creating session", exception)
            }

            // Nothing more can be set up without a session
            if (session == null) {
                return
            }

            // Create session config
            val config = Config(session!!)
            // LATEST_CAMERA_IMAGE lets scene updates proceed without blocking for a new camera
            // frame. Both plane orientations are searched, so horizontal and vertical surfaces can
            // serve as hit targets.
            config.updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE
            config.focusMode = Config.FocusMode.AUTO
            config.lightEstimationMode = Config.LightEstimationMode.ENVIRONMENTAL_HDR
            config.planeFindingMode = Config.PlaneFindingMode.HORIZONTAL_AND_VERTICAL

            session!!.configure(config)
            // Hands the configured session to the scene view, which then drives the frame updates
            // seen by the listener registered below.
            arFragment!!.arSceneView.setupSession(session)

            // Action indices match ButtonClickListener: 0 Clear, 1 Copy, 2 Mark, 3 Done.
            findViewById<AppCompatImageView>(R.id.btnClear).setOnClickListener(
                    ButtonClickListener(0, this)
            )

            findViewById<AppCompatImageView>(R.id.btnCopy).setOnClickListener(
                    ButtonClickListener(1, this)
            )

            findViewById<AppCompatImageView>(R.id.btnMark).setOnClickListener(
                    ButtonClickListener(2, this)
            )

            findViewById<AppCompatImageView>(R.id.btnDone).setOnClickListener(
                    ButtonClickListener(3, this)
            )

            // Load cube renderable
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The cube is 0.01 m on each side, centred on its node, and neither casts nor
                // receives shadows.
                MaterialFactory.makeTransparentWithColor(
                        this,
                        Color(0f, 0f, 244f)
                ).thenAccept(object : Consumer<Material> {
                    override fun accept(material: Material) {
                        cubeRenderable = ShapeFactory.makeCube(
                                Vector3(0.01f, 0.01f, 0.01f),
                                Vector3.zero(),
                                material
                        )
                        cubeRenderable!!.isShadowCaster = false
                        cubeRenderable!!.isShadowReceiver = false
                    }
                })
            }

            arFragment!!.arSceneView.scene.addOnUpdateListener(
                    object : Scene.OnUpdateListener {
                        // Runs every frame. Each early return skips the frame until a session, a
                        // frame and a tracking camera are all available.
                        override fun onUpdate(frameTime: FrameTime?) {
                            if (session == null) {
                                return
                            }

                            val ann = arFragment!!.arSceneView.arFrame
                            if (ann == null) {
                                return
                            }

                            val frame = ann.camera
                            if (frame.trackingState !== TrackingState.TRACKING) {
                                return
                            }

                            // Once any plane trackable exists, the centre cursor is shown and Mark
                            // presses start to count.
                            if (!planeDetected) {
                                if (arFragment!!.arSceneView.session!!.getAllTrackables(Plane::class.java) != null
                                ) {
                                    if (arFragment!!.arSceneView.session!!.getAllTrackables(Plane::class.java).size > 0
                                    ) {
                                        planeDetected = true
                                        findViewById<View>(R.id.add_cursor).visibility = View.VISIBLE

                                    }
                                }
                            }


                            // Hit-tests a synthetic ACTION_UP at the display centre; a 1080×2340
                            // display gives the point (540, 1170). Resources.getSystem() supplies
                            // the whole display's size, not this view's.
                            val frame2 = arFragment!!.arSceneView.arFrame!!
                            val hitTestResultList = frame2.hitTest(
                                    MotionEvent.obtain(
                                            SystemClock.uptimeMillis(),
                                            SystemClock.uptimeMillis() + 100,
                                            MotionEvent.ACTION_UP,
                                            (Resources.getSystem().displayMetrics.widthPixels / 2).toFloat(),
                                            (Resources.getSystem().displayMetrics.heightPixels / 2).toFloat(),
                                            0
                                    )
                            )

                            // The cursor switches to the enabled drawable whenever the centre ray
                            // hits tracked geometry, and to the disabled one otherwise.
                            if (!hitTestResultList.isEmpty()) {
                                val imageView: AppCompatImageView = findViewById(R.id.add_cursor)
                                imageView.setImageDrawable(
                                        ContextCompat.getDrawable(
                                                this@MeasurementActivity,
                                                R.drawable.ic_indicator_enable
                                        )
                                )

                                // Nothing is placed until a plane has been seen and Mark has been
                                // pressed once.
                                if (!planeDetected || !firstPointMarked) {
                                    return
                                }

                                // Create anchor at plane hit point
                                val anchor = arFragment!!.arSceneView.session!!.createAnchor(hitTestResultList[0].hitPose)
                                val anchorNode = AnchorNode(anchor)
                                anchorNode.setParent(arFragment!!.arSceneView.scene)

                                // Place first point
                                if (firstNode == null) {
                                    firstNode = TransformableNode(arFragment!!.transformationSystem)
                                    firstNode!!.setParent(anchorNode)
                                    firstNode!!.renderable = cubeRenderable
                                    return
                                }

                                // Place second point
                                if (secondNode == null) {
                                    secondNode = TransformableNode(arFragment!!.transformationSystem)
                                    secondNode!!.setParent(anchorNode)
                                    secondNode!!.renderable = cubeRenderable
                                } else {
                                    // After the second Mark press the marker stays put and Copy
                                    // becomes visible. Clearing firstPointMarked makes later
                                    // frames return at the check above.
                                    if (secondPointMarked) {
                                        findViewById<View>(R.id.btnCopy).visibility = View.VISIBLE

                                        firstPointMarked = false
                                        return
                                    }

                                    secondNode!!.setParent(anchorNode)

                                    val firstPoint = firstNode!!.worldPosition
                                    val secondPoint = secondNode!!.worldPosition
                                    val canter = Vector3(
                                            (firstPoint.x - secondPoint.x),
                                            (firstPoint.y - secondPoint.y),
                                            (firstPoint.z - secondPoint.z)
                                    )

                                    // Euclidean distance in metres between the two world
                                    // positions: a difference of (0.3, 0, 0.4) gives 0.5 m, shown
                                    // as "50.00 cm". Locale.UK keeps a dot as the decimal
                                    // separator whatever the device locale.
                                    val distance = sqrt(canter.x * canter.x + canter.y * canter.y + canter.z * canter.z)

                                    measuredDistance = String.format(Locale.UK, "%.2f", distance * 100)

                                    val textView = findViewById<TextView>(R.id.distance)
                                    textView.text = "$measuredDistance cm"

                                    // Vector from the second point to the first. lookRotation
                                    // turns it into an orientation, using world up as reference,
                                    // and the result is handed on with both points and the anchor
                                    // node.
                                    val direction = Vector3.subtract(firstNode!!.worldPosition, secondNode!!.worldPosition)
                                    val rotationFromAToB = Quaternion.lookRotation(direction.normalized(), Vector3.up())

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        // A new opaque material is requested on every measuring
                                        // frame, and CubeRenderableConsumer receives it when the
                                        // future completes.
                                        MaterialFactory.makeOpaqueWithColor(
                                                this@MeasurementActivity.applicationContext,
                                                Color(0F, 255F, 244F)
                                        ).thenAccept(
                                                CubeRenderableConsumer<Any>(
                                                        this@MeasurementActivity,
                                                        direction,
                                                        anchorNode,
                                                        firstPoint,
                                                        secondPoint,
                                                        rotationFromAToB
                                                )
                                        )
                                    }
                                }
                            } else {
                                val imageView: AppCompatImageView = findViewById(R.id.add_cursor)
                                imageView.setImageDrawable(
                                        ContextCompat.getDrawable(
                                                this@MeasurementActivity,
                                                R.drawable.ic_indicator_disable
                                        )
                                )

                            }
                        }
                    }
            )
        } else {
            val message = getString(R.string.the_ar_feature_is_not_supported_by_your_device)
            if (message.isNotEmpty()) {
                mToast?.cancel()
                mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
                mToast!!.show()
            }
            finish()
        }
    }

    /**
     * Maps an action index to a button's behaviour and acts directly on the activity's state.
     */
    class ButtonClickListener(private val action: Int, val activity: MeasurementActivity) :
            View.OnClickListener {
        override fun onClick(view: View?) {
            when (action) {
                0 -> MeasurementActivity.clearAnchors(activity)
                1 -> {
                    val clipboardManager =
                            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                    // Copies the bare number without the "cm" suffix; if nothing was measured, an
                    // empty string is copied.
                    clipboardManager.setPrimaryClip(
                            ClipData.newPlainText("measurement", activity.measuredDistance)
                    )

                    val msg = activity.getString(R.string.copied_to_clipboard)
                    if (msg.isNotEmpty()) {
                        activity.mToast?.cancel()
                        activity.mToast = Toast.makeText(activity, msg, Toast.LENGTH_LONG)
                        activity.mToast!!.show()
                    }
                }
                2 -> {
                    // Presses before a plane is detected are ignored. The first valid press starts
                    // marking, and every later one sets secondPointMarked.
                    if (activity.planeDetected) {
                        if (!activity.firstPointMarked && !activity.secondPointMarked) {
                            activity.firstPointMarked = true
                        } else {
                            activity.secondPointMarked = true
                        }
                    }
                }
                3 -> {
                    // The "arMeasured" extra is always set; a blank distance yields
                    // RESULT_CANCELED and anything else RESULT_OK.
                    val intent = Intent()
                    intent.putExtra("arMeasured", activity.measuredDistance)

                    if (activity.measuredDistance.isBlank()) {
                        activity.setResult(RESULT_CANCELED, intent)
                    } else {
                        activity.setResult(RESULT_OK, intent)
                    }

                    activity.finish()
                }
            }
        }
    }

    companion object {
        /**
         * Detaches the anchor of every AnchorNode directly under the scene, iterating over a copy
         * of the child list. It then resets the marking flags and nodes, so the next Mark press
         * begins a new pair. measuredDistance and planeDetected are left unchanged, so Copy and
         * Done still use the last value.
         */
        private fun clearAnchors(activity: MeasurementActivity) {
            val scene = activity.arFragment!!.arSceneView.scene
            val nodeList = ArrayList(scene.children)
            for (node in nodeList) {
                if (node is AnchorNode) {
                    if (node.anchor != null) {
                        node.anchor!!.detach()
                    }
                }
            }

            activity.firstPointMarked = false
            activity.secondPointMarked = false
            activity.firstNode = null
            activity.secondNode = null
            activity.sceneRoot = null
        }
    }
}
