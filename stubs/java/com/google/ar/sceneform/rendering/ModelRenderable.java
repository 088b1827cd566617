/*
 * Stand-in for Sceneform's ModelRenderable (Sceneform is not served here, and this device has no AR support). A shape with a
 * material; no renderer draws it here, so a model loaded from a file fails as the materials do.
 */
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.CompletableFuture;

public class ModelRenderable extends Renderable {
    private final Material material;

    ModelRenderable(Material material) {
        this.material = material;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setSource(Context context, Uri source) {
            return this;
        }

        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> future = new CompletableFuture<>();
            future.completeExceptionally(new UnsupportedOperationException("This device does not support AR"));
            return future;
        }
    }
}
