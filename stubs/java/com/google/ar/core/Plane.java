/*
 * Stand-in for ARCore's Plane (ARCore is not served here, and this device has no AR support).
 */
package com.google.ar.core;

public class Plane implements Trackable {
    @Override
    public TrackingState getTrackingState() {
        return TrackingState.STOPPED;
    }
}
