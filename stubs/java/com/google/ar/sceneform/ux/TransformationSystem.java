/*
 * Stand-in for Sceneform's TransformationSystem (Sceneform is not served here, and this device has no AR support). Knows which
 * node the user's gestures move.
 */
package com.google.ar.sceneform.ux;

public class TransformationSystem {
    private TransformableNode selectedNode;

    public TransformableNode getSelectedNode() {
        return selectedNode;
    }

    void selectNode(TransformableNode node) {
        selectedNode = node;
    }
}
