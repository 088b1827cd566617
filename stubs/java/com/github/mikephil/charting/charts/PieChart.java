/*
 * Stand-in for MPAndroidChart's PieChart (not served here): the product page's layout holds one,
 * but no code gives it data, so it is a plain view.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {
    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
