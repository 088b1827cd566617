/*
 * Stand-in for Sceneform's Material (Sceneform is not served here, and this device has no AR support). Named parameters of a surface.
 */
package com.google.ar.sceneform.rendering;

import java.util.HashMap;
import java.util.Map;

public class Material {
    private final Map<String, Object> parameters = new HashMap<>();

    Material(Color color) {
        parameters.put("color", color);
    }

    public void setTexture(String name, Texture texture) {
        parameters.put(name, texture);
    }
}
