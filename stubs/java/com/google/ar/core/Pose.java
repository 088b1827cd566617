/*
 * Stand-in for ARCore's Pose (ARCore is not served here, and this device has no AR support). A position in the world.
 */
package com.google.ar.core;

public class Pose {
    private final float[] translation;

    public Pose(float[] translation, float[] rotation) {
        this.translation = translation.clone();
    }
}
