/*
 * Stand-in for ARCore's UnavailableDeviceNotCompatibleException (ARCore is not served here, and this device has no AR support).
 */
package com.google.ar.core.exceptions;

public class UnavailableDeviceNotCompatibleException extends UnavailableException {
    public UnavailableDeviceNotCompatibleException(String message) {
        super(message);
    }
}
