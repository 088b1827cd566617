/*
 * Stand-in for Zoomy's TargetContainer (Zoomy is not served here): where a zoomed view is shown.
 */
package com.ablanco.zoomy;

import android.view.ViewGroup;

public interface TargetContainer {
    ViewGroup getDecorView();
}
