/*
 * Stand-in for ARCore's CameraConfig (ARCore is not served here, and this device has no AR support).
 */
package com.google.ar.core;

public class CameraConfig {
    public enum DepthSensorUsage { REQUIRE_AND_USE, DO_NOT_USE }

    public DepthSensorUsage getDepthSensorUsage() {
        return DepthSensorUsage.DO_NOT_USE;
    }
}
