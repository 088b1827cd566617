/*
 * Stand-in for Sceneform's ModelRenderable (Sceneform is not served here, and this device has no AR support). A shape with a
 * material; no renderer draws it here.
 */
package com.google.ar.sceneform.rendering;

public class ModelRenderable extends Renderable {
    private final Material material;

    ModelRenderable(Material material) {
        this.material = material;
    }
}
