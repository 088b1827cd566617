/*
 * Stand-in for ARCore's UnavailableException (ARCore is not served here, and this device has no AR support).
 */
package com.google.ar.core.exceptions;

public class UnavailableException extends Exception {
    public UnavailableException(String message) {
        super(message);
    }
}
