/*
 * Stand-in for ARCore's Session (ARCore is not served here, and this device has no AR support). No session can be made on this
 * device: the constructor fails as ARCore's does on an unsupported device.
 */
package com.google.ar.core;

import android.content.Context;

import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Session {
    private CameraConfig cameraConfig = new CameraConfig();
    private Config config;

    public Session(Context context) throws UnavailableArcoreNotInstalledException, UnavailableApkTooOldException,
            UnavailableSdkTooOldException, UnavailableDeviceNotCompatibleException {
        throw new UnavailableDeviceNotCompatibleException("This device does not support AR");
    }

    public List<CameraConfig> getSupportedCameraConfigs(CameraConfigFilter filter) {
        return Collections.emptyList();
    }

    public CameraConfig getCameraConfig() {
        return cameraConfig;
    }

    public void setCameraConfig(CameraConfig cameraConfig) {
        this.cameraConfig = cameraConfig;
    }

    public void configure(Config config) {
        this.config = config;
    }

    public <T extends Trackable> Collection<T> getAllTrackables(Class<T> filterClass) {
        return Collections.emptyList();
    }

    public Anchor createAnchor(Pose pose) {
        return new Anchor(pose);
    }
}
