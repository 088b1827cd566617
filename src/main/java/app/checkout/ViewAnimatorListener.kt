package app.checkout

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener

/**
 * Animator listener that hides the view when the animation ends and restores its alpha.
 */
class ViewAnimatorListener : ViewPropertyAnimatorListener {

    override fun onAnimationStart(view: View) {

    }

    /**
     * Alpha is reset after hiding so the view is opaque when made visible again.
     */
    override fun onAnimationEnd(view: View) {
        view.visibility = View.GONE;
        view.setAlpha(1f);

        view.setDrawingCacheEnabled(false);
    }

    /**
     * On cancel the view stays visible with its current alpha.
     */
    override fun onAnimationCancel(view: View) {
        view.setDrawingCacheEnabled(true);
    }
}
