package com.lorvilia.mobikul.customviews

/**
 * A view inside an ExtendedViewPager that scrolls sideways itself, so the pager leaves the drag to
 * it while it can still scroll in that direction.
 */
interface HorizontalScrollable {
    fun canScrollHorizontally(direction: Int): Boolean
}
