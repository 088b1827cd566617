/*
 * Stand-in for ARCore's UnavailableUserDeclinedInstallationException (ARCore is not served here, and this device has no AR support).
 */
package com.google.ar.core.exceptions;

public class UnavailableUserDeclinedInstallationException extends UnavailableException {
    public UnavailableUserDeclinedInstallationException(String message) {
        super(message);
    }
}
