/*
 * Stand-in for Sceneform's MaterialFactory (Sceneform is not served here, and this device has no AR support). Materials need the
 * renderer, which this device lacks, so each request fails.
 */
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public class MaterialFactory {
    public static CompletableFuture<Material> makeTransparentWithColor(Context context, Color color) {
        return noRenderer();
    }

    public static CompletableFuture<Material> makeOpaqueWithColor(Context context, Color color) {
        return noRenderer();
    }

    private static CompletableFuture<Material> noRenderer() {
        CompletableFuture<Material> future = new CompletableFuture<>();
        future.completeExceptionally(new UnsupportedOperationException("This device does not support AR"));
        return future;
    }
}
