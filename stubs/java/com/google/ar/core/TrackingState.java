/*
 * Stand-in for ARCore's TrackingState (ARCore is not served here, and this device has no AR support).
 */
package com.google.ar.core;

public enum TrackingState { TRACKING, PAUSED, STOPPED }
