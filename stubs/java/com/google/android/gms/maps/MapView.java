/*
 * Stand-in for the Maps SDK's MapView (not served here; a map renderer is not rebuilt). It is an
 * empty frame that the delivery-tracking layout can inflate; it draws no map.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
