/*
 * Stand-in for Sceneform's SceneformBundleDef (Sceneform is not served here, and this device has no AR support). The parsed contents
 * of a Sceneform model bundle; no bundle is read without a renderer.
 */
package com.google.ar.schemas.sceneform;

public class SceneformBundleDef {
}
