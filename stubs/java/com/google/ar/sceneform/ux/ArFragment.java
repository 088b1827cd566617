/*
 * Stand-in for Sceneform's ArFragment (Sceneform is not served here, and this device has no AR support).
 */
package com.google.ar.sceneform.ux;

public class ArFragment extends BaseArFragment {
}
