/*
 * Stand-in for ARCore's CameraConfigFilter (ARCore is not served here, and this device has no AR support).
 */
package com.google.ar.core;

import java.util.EnumSet;

public class CameraConfigFilter {
    private final Session session;
    private EnumSet<CameraConfig.DepthSensorUsage> depthSensorUsage = EnumSet.allOf(CameraConfig.DepthSensorUsage.class);

    public CameraConfigFilter(Session session) {
        this.session = session;
    }

    public EnumSet<CameraConfig.DepthSensorUsage> getDepthSensorUsage() {
        return depthSensorUsage;
    }

    public CameraConfigFilter setDepthSensorUsage(EnumSet<CameraConfig.DepthSensorUsage> depthSensorUsage) {
        this.depthSensorUsage = depthSensorUsage;
        return this;
    }
}
