/*
 * Stand-in for Zoomy's LongPressListener (Zoomy is not served here).
 */
package com.ablanco.zoomy;

import android.view.View;

public interface LongPressListener {
    void onLongPress(View v);
}
