/*
 * Stand-in for ARCore's Trackable (ARCore is not served here, and this device has no AR support).
 */
package com.google.ar.core;

public interface Trackable {
    TrackingState getTrackingState();
}
