/*
 * Builds a thin box model from a loaded material and places it in the scene, centred between two
 * points. accept makes the box, reuses or creates the owner's sceneRoot node, parents it to the
 * anchor, then sets its world position and rotation. Repeated calls replace the renderable on that
 * one node instead of adding new nodes.
 */
package app.ar.scene

import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.ShapeFactory
import java.util.function.Consumer

class CubeRenderableConsumer<T>(val owner: MeasurementActivity, val direction: Vector3, val anchor: AnchorNode, val start: Vector3, val end: Vector3, val rotation: Quaternion) : Consumer<Any> {
    override fun accept(value: Any) {
        // Throws ClassCastException if the delivered value is not a Material.
        val material = value as Material
        // Thin box stretched along the segment between start and end
        val cube: ModelRenderable = ShapeFactory.makeCube(Vector3(0.01f, 0.01f, direction.length()), Vector3.zero(), material)
        // The node is created only once, so later calls swap the box on it.
        if (owner.sceneRoot == null) owner.sceneRoot = Node()
        owner.sceneRoot!!.renderable = cube
        owner.sceneRoot!!.parent = anchor
        // The box is built around its local origin, so the node sits at the midpoint: start
        // (0,0,0) and end (0,0,-0.4) give (0,0,-0.2).
        owner.sceneRoot!!.worldPosition = Vector3.add(start, end).scaled(0.5f)
        owner.sceneRoot!!.worldRotation = rotation
    } // End of accept function
} // End of CubeRenderableConsumer class
