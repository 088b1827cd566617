/*
 * Stand-in for Sceneform's Texture (Sceneform is not served here, and this device has no AR support). An image for a material; none is
 * loaded without a renderer.
 */
package com.google.ar.sceneform.rendering;

public class Texture {
}
