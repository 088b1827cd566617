/*
 * A ViewPager that, for a child implementing HorizontalScrollable, lets that child's
 * canScrollHorizontally decide whether a drag is scrolled by the child instead of turning the
 * page.
 */
package com.lorvilia.mobikul.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class ExtendedViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun canScroll(view: View?, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        if (view is HorizontalScrollable)
            // dx is the drag distance, so it is negated into a scroll direction: a drag to the
            // right (dx > 0) asks whether the view can scroll toward its start.
            return view.canScrollHorizontally(-dx)
        return super.canScroll(view, checkV, dx, x, y)
    }
}
