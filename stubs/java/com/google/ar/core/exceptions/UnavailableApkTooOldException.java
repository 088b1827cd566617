/*
 * Stand-in for ARCore's UnavailableApkTooOldException (ARCore is not served here, and this device has no AR support).
 */
package com.google.ar.core.exceptions;

public class UnavailableApkTooOldException extends UnavailableException {
    public UnavailableApkTooOldException(String message) {
        super(message);
    }
}
