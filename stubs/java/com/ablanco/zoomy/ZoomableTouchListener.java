/*
 * Stand-in for Zoomy's ZoomableTouchListener (Zoomy is not served here): pinching the target view
 * scales it about the pinch, in front of the window's other views, and it returns to its size when
 * the fingers lift; taps, long presses and double taps go to the listeners given.
 */
package com.ablanco.zoomy;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Interpolator;

public class ZoomableTouchListener implements View.OnTouchListener {
    private final TargetContainer container;
    private final View target;
    private final ZoomyConfig config;
    private final Interpolator endInterpolator;
    private final ZoomListener zoomListener;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private boolean zooming;

    public ZoomableTouchListener(TargetContainer container, View target, ZoomyConfig config,
            Interpolator endInterpolator, ZoomListener zoomListener, final TapListener tapListener,
            final LongPressListener longPressListener, final DoubleTapListener doubleTapListener) {
        this.container = container;
        this.target = target;
        this.config = config;
        this.endInterpolator = endInterpolator;
        this.zoomListener = zoomListener;
        gestureDetector = new GestureDetector(target.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) tapListener.onTap(ZoomableTouchListener.this.target);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longPressListener != null) longPressListener.onLongPress(ZoomableTouchListener.this.target);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleTapListener != null) doubleTapListener.onDoubleTap(ZoomableTouchListener.this.target);
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(target.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), 5f));
                ZoomableTouchListener.this.target.setScaleX(scale);
                ZoomableTouchListener.this.target.setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getPointerCount() > 1 && !zooming) {
            startZoom(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (zooming && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            endZoom();
        }
        return true;
    }

    /**
     * This stub scales the target itself and lifts it above its siblings with translationZ,
     * whereas Zoomy hides the target and scales a bitmap copy of it added to the container's decor
     * view.
     */
    private void startZoom(MotionEvent event) {
        zooming = true;
        target.setPivotX((event.getX(0) + event.getX(1)) / 2);
        target.setPivotY((event.getY(0) + event.getY(1)) / 2);
        target.setTranslationZ(container.getDecorView().getHeight());
        if (target.getParent() != null) target.getParent().requestDisallowInterceptTouchEvent(true);
        if (zoomListener != null) zoomListener.onViewStartedZooming(target);
    }

    private void endZoom() {
        zooming = false;
        scale = 1f;
        if (config.isZoomAnimationEnabled()) {
            target.animate().scaleX(1f).scaleY(1f).setInterpolator(endInterpolator)
                    .withEndAction(() -> target.setTranslationZ(0f)).start();
        } else {
            target.setScaleX(1f);
            target.setScaleY(1f);
            target.setTranslationZ(0f);
        }
        if (zoomListener != null) zoomListener.onViewEndedZooming(target);
    }
}
