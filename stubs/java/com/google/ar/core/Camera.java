/*
 * Stand-in for ARCore's Camera (ARCore is not served here, and this device has no AR support).
 */
package com.google.ar.core;

public class Camera {
    public TrackingState getTrackingState() {
        return TrackingState.STOPPED;
    }
}
