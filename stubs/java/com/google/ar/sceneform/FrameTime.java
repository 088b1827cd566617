/*
 * Stand-in for Sceneform's FrameTime (Sceneform is not served here, and this device has no AR support). The time of one rendered frame.
 */
package com.google.ar.sceneform;

public class FrameTime {
    private final long deltaNanoseconds;

    FrameTime(long deltaNanoseconds) {
        this.deltaNanoseconds = deltaNanoseconds;
    }
}
