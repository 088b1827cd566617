/*
 * Stand-in for ARCore's UnavailableArcoreNotInstalledException (ARCore is not served here, and this device has no AR support).
 */
package com.google.ar.core.exceptions;

public class UnavailableArcoreNotInstalledException extends UnavailableException {
    public UnavailableArcoreNotInstalledException(String message) {
        super(message);
    }
}
