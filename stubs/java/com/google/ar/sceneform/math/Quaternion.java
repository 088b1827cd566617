/*
 * Stand-in for Sceneform's Quaternion (Sceneform is not served here, and this device has no AR support). A rotation.
 */
package com.google.ar.sceneform.math;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w = 1f;

    /** The rotation that turns the forward axis (z) to forward and the up axis (y) toward up. */
    public static Quaternion lookRotation(Vector3 forward, Vector3 up) {
        Vector3 f = forward.normalized();
        Vector3 r = Vector3.cross(up, f).normalized();
        Vector3 u = Vector3.cross(f, r);
        // columns r, u, f of the rotation matrix, read as a quaternion
        Quaternion q = new Quaternion();
        float trace = r.x + u.y + f.z;
        if (trace > 0) {
            float s = (float) Math.sqrt(trace + 1f) * 2f;
            q.w = s / 4f;
            q.x = (u.z - f.y) / s;
            q.y = (f.x - r.z) / s;
            q.z = (r.y - u.x) / s;
        } else if (r.x > u.y && r.x > f.z) {
            float s = (float) Math.sqrt(1f + r.x - u.y - f.z) * 2f;
            q.w = (u.z - f.y) / s;
            q.x = s / 4f;
            q.y = (u.x + r.y) / s;
            q.z = (f.x + r.z) / s;
        } else if (u.y > f.z) {
            float s = (float) Math.sqrt(1f + u.y - r.x - f.z) * 2f;
            q.w = (f.x - r.z) / s;
            q.x = (u.x + r.y) / s;
            q.y = s / 4f;
            q.z = (f.y + u.z) / s;
        } else {
            float s = (float) Math.sqrt(1f + f.z - r.x - u.y) * 2f;
            q.w = (r.y - u.x) / s;
            q.x = (f.x + r.z) / s;
            q.y = (f.y + u.z) / s;
            q.z = s / 4f;
        }
        return q;
    }
}
