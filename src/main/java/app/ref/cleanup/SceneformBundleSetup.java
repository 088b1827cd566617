package app.ref.cleanup;

import com.google.ar.schemas.sceneform.SceneformBundleDef;

/**
 * Prepares a parsed Sceneform model bundle for the renderer. This device has no AR support and no
 * renderer, so the setup fails as loading a model does.
 */
public final class SceneformBundleSetup {
    public static void processBundle(SceneformBundleDef bundleDef, Void unused) {
        throw new UnsupportedOperationException("This device does not support AR");
    }
}
