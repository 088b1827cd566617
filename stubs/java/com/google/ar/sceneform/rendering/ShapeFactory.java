/*
 * Stand-in for Sceneform's ShapeFactory (Sceneform is not served here, and this device has no AR support).
 */
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

public class ShapeFactory {
    public static ModelRenderable makeCube(Vector3 size, Vector3 center, Material material) {
        return new ModelRenderable(material);
    }
}
