/*
 * Stand-in for ARCore's UnavailableSdkTooOldException (ARCore is not served here, and this device has no AR support).
 */
package com.google.ar.core.exceptions;

public class UnavailableSdkTooOldException extends UnavailableException {
    public UnavailableSdkTooOldException(String message) {
        super(message);
    }
}
