/*
 * Stand-in for ARCore's Frame (ARCore is not served here, and this device has no AR support). With no camera tracking, a hit
 * test finds nothing.
 */
package com.google.ar.core;

import android.view.MotionEvent;

import java.util.Collections;
import java.util.List;

public class Frame {
    private final Camera camera = new Camera();

    public Camera getCamera() {
        return camera;
    }

    public List<HitResult> hitTest(MotionEvent motionEvent) {
        return Collections.emptyList();
    }
}
