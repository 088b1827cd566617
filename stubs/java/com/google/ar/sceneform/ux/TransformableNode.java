/*
 * Stand-in for Sceneform's TransformableNode (Sceneform is not served here, and this device has no AR support). A node the user can
 * select and move.
 */
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public class TransformableNode extends Node {
    private final TransformationSystem transformationSystem;

    public TransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    public boolean select() {
        transformationSystem.selectNode(this);
        return true;
    }
}
