/*
 * Stand-in for Sceneform's Scene (Sceneform is not served here, and this device has no AR support). The root of the scene graph; with no
 * AR session there are no frames, so update listeners are kept but never called.
 */
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public class Scene extends NodeParent {
    private final List<OnUpdateListener> updateListeners = new ArrayList<>();

    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    public void addOnUpdateListener(OnUpdateListener listener) {
        updateListeners.add(listener);
    }
}
