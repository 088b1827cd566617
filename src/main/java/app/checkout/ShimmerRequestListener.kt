/*
 * Glide listener that stops the shimmer animation of the image's parent when a load finishes,
 * whether it succeeds or fails; parents of any other type are left alone.
 */
package app.checkout

import android.graphics.drawable.Drawable
import android.view.ViewParent
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout

internal class ShimmerRequestListener(private val parent: ViewParent?) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        if (parent is ShimmerFrameLayout) {
            // hideShimmer() is called on both success and failure.
            parent.hideShimmer()
        }
        // Returning false lets Glide go on to set the drawable on the target, or to show its error
        // drawable on failure.
        return false
    }
    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        if (parent is ShimmerFrameLayout) {
            parent.hideShimmer()
        }
        return false
    }
}
