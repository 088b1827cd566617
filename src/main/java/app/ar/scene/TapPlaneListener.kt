/*
 * Places the activity's loaded model on a tapped AR plane. Each tap anchors a new transformable
 * node at the hit point, selects it for gesture editing and dismisses the activity's snackbar.
 */
package app.ar.scene

import android.view.MotionEvent
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.ux.BaseArFragment
import com.google.ar.sceneform.ux.TransformableNode
import com.lorvilia.arcore.activities.ArActivity

internal class TapPlaneListener(val activity: ArActivity) : BaseArFragment.OnTapArPlaneListener {

  override fun onTapPlane(hitResult: HitResult, plane: Plane, motionEvent: MotionEvent) {

    "setOnTapArPlaneListener--objectRenderable-->${activity.objectRenderable}"

    // Taps made before the model has loaded are ignored.
    if (activity.objectRenderable != null) {
      // Create the Anchor.
      val anchor = hitResult.createAnchor()
      val anchorNode = AnchorNode(anchor)
      anchorNode.setParent(activity.arFragment!!.arSceneView.scene)

      // Create the transformable andy and add it to the anchor.
      val andy = TransformableNode(activity.arFragment!!.transformationSystem)
      andy.setParent(anchorNode)
      andy.renderable = activity.objectRenderable
      // Selecting the node makes it the target of the fragment's transform gestures.
      andy.select()
      val snackbar: BaseTransientBottomBar<*>? = activity.snackbar
      snackbar?.dismiss()
    }
  }
}
