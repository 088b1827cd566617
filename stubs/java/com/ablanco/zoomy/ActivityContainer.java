/*
 * Stand-in for Zoomy's ActivityContainer (Zoomy is not served here): zooms over an activity's
 * window.
 */
package com.ablanco.zoomy;

import android.app.Activity;
import android.view.ViewGroup;

public class ActivityContainer implements TargetContainer {
    private final Activity activity;

    public ActivityContainer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewGroup getDecorView() {
        return (ViewGroup) activity.getWindow().getDecorView();
    }
}
