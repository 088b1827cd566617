/*
 * Stand-in for Zoomy's ZoomyConfig (Zoomy is not served here): whether the view animates back
 * when the zoom ends.
 */
package com.ablanco.zoomy;

public class ZoomyConfig {
    private final boolean zoomAnimationEnabled = true;

    public boolean isZoomAnimationEnabled() {
        return zoomAnimationEnabled;
    }
}
