/*
 * Stand-in for ARCore's Anchor (ARCore is not served here, and this device has no AR support). A fixed pose that stops being
 * tracked once detached.
 */
package com.google.ar.core;

public class Anchor implements Trackable {
    private final Pose pose;
    private TrackingState trackingState = TrackingState.TRACKING;

    Anchor(Pose pose) {
        this.pose = pose;
    }

    public void detach() {
        trackingState = TrackingState.STOPPED;
    }

    @Override
    public TrackingState getTrackingState() {
        return trackingState;
    }
}
