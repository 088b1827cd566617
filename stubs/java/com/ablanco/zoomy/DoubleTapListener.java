/*
 * Stand-in for Zoomy's DoubleTapListener (Zoomy is not served here).
 */
package com.ablanco.zoomy;

import android.view.View;

public interface DoubleTapListener {
    void onDoubleTap(View v);
}
