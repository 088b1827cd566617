/*
 * Applying this function runs SceneformBundleSetup.processBundle on the stored bundle definition,
 * then returns that same definition as the result.
 */
package app.ref.cleanup;

import com.google.ar.schemas.sceneform.SceneformBundleDef;

import java.util.function.Function;

public final class SceneformBundleFunction implements Function {
    public final SceneformBundleDef bundleDef;

    public SceneformBundleFunction(SceneformBundleDef bundleDef) {
        this.bundleDef = bundleDef;
    }

    @Override
    public final Object apply(Object unused) {
        SceneformBundleDef bundleDef = this.bundleDef;
        // The argument is cast to Void, so it must be null; any other object throws
        // ClassCastException before processing starts.
        SceneformBundleSetup.processBundle(bundleDef, (Void) (unused));
        return bundleDef;
    }
}
