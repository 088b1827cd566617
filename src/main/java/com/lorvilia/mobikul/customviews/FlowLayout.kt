/*
 * Places children left to right in rows, wrapping to a new row when the next child plus its
 * margins would pass the inner width. onMeasure measures every child and adds up row widths and
 * heights to size the layout. onLayout rebuilds the rows from those measured sizes into rowViews,
 * rowHeights and rowStartX, then shifts the rows by the container gravity and each child within
 * its row by its own LayoutParams gravity. Both passes cast each child's params to
 * FlowLayout.LayoutParams.
 */
package com.lorvilia.mobikul.customviews

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.cartpk.android1.R
import kotlin.math.max

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class FlowLayout(c: Context, attrs: AttributeSet?) : ViewGroup(c, attrs, 0) {

    @set:TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    var gravity = Gravity.START or Gravity.TOP
        set(gravity) {
            var newGravity = gravity
            if (this.gravity != newGravity) {
                if (newGravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == 0) {
                    newGravity = newGravity or Gravity.START
                }

                if (newGravity and Gravity.VERTICAL_GRAVITY_MASK == 0) {
                    newGravity = newGravity or Gravity.TOP
                }

                field = newGravity
                requestLayout()
            }
        }


    init {
        val a = c.obtainStyledAttributes(attrs, R.styleable.FlowLayout, 0, 0)

        try {
            // Only a positive value replaces the default START or TOP; a missing attribute (-1) or
            // 0 leaves it as it is.
            val gravity = a.getInt(0, -1)
            if (gravity > 0) {
                this.gravity = gravity
            }
        } finally {
            // In finally, so the TypedArray is released even when the gravity setter throws.
            a.recycle()
        }
    }


    /**
     * When this returns false, addView passes the params through generateLayoutParams(p), which
     * wraps them in FlowLayout.LayoutParams.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return super.checkLayoutParams(p) && p is LayoutParams
    }


    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        // -1 is MATCH_PARENT for both width and height.
        return LayoutParams(-1, -1)
    }

    class LayoutParams : ViewGroup.MarginLayoutParams {
        /**
         * -1 means no per-child gravity: Gravity.isVertical(-1) is false, so onLayout gives the
         * child no vertical offset.
         */
        var gravity = -1

        constructor(c: Context, attrs: AttributeSet) : super(c, attrs) {
            val a = c.obtainStyledAttributes(attrs, R.styleable.FlowLayout_Layout)
            try {
                gravity = a.getInt(0, -1)
            } finally {
                a.recycle()
            }
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams) : super(source)
    }


    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return LayoutParams(p)
    }


    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }


    /**
     * Rebuilt on every onLayout; the three lists stay index-aligned, with one entry per row.
     */
    private val rowViews = mutableListOf<MutableList<View>>()
    private val rowHeights = mutableListOf<Int>()
    private val rowStartX = mutableListOf<Int>()


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        fun multiplier(direction: Int): Float {
            return when (direction) {
                Gravity.LEFT -> 0f
                Gravity.RIGHT -> 1f
                Gravity.CENTER_HORIZONTAL -> 0.5f
                else -> 0f
            }
        }

        rowViews.clear()
        rowHeights.clear()
        rowStartX.clear()

        // width is the inner width, but height is the full view height including both paddings.
        val width = width - paddingLeft - paddingRight
        val height = height

        var rowY = paddingTop
        var row = mutableListOf<View>()
        var rowHeight = 0
        var rowWidth = 0

        // The mask drops the relative bit, so START becomes LEFT and END becomes RIGHT.
        val x = gravity and Gravity.HORIZONTAL_GRAVITY_MASK
        // Example: inner width 300 and a row 200 wide under CENTER_HORIZONTAL (0.5) start at
        // paddingLeft + 50.
        val horizontalMultiplier = multiplier(x)

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue

            val lp = child.layoutParams as FlowLayout.LayoutParams
            val widthWithMargin = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val heightWithMargin = child.measuredHeight + lp.bottomMargin + lp.topMargin

            // If the first visible child alone is wider than the row, an empty zero-height row is
            // recorded first and the child then gets a row of its own.
            if (rowWidth + widthWithMargin > width) { // too wide, break and wrap
                rowHeights.add(rowHeight)
                rowViews.add(row)
                rowStartX.add(paddingLeft + ((width - rowWidth) * horizontalMultiplier).toInt())

                rowY += rowHeight
                row = mutableListOf()
                rowHeight = 0
                rowWidth = 0
            }

            rowWidth += widthWithMargin
            rowHeight = max(rowHeight, heightWithMargin)
            row.add(child)
        }

        // Closes the last row; with no visible children this records one empty row of height 0.
        rowHeights.add(rowHeight)
        rowViews.add(row)
        rowStartX.add(paddingLeft + ((width - rowWidth) * horizontalMultiplier).toInt())

        rowY += rowHeight

        val y = gravity and Gravity.VERTICAL_GRAVITY_MASK
        // Example: with height 500 and rows ending at rowY 300, CENTER_VERTICAL shifts every row
        // down by 100.
        val offset = when (y) {
            Gravity.TOP -> 0
            Gravity.CENTER_VERTICAL -> (height - rowY) / 2
            Gravity.BOTTOM -> height - rowY
            else -> 0
        }

        var childY = paddingTop

        for (i in 0 until rowViews.size) {
            rowHeight = rowHeights[i]
            row = rowViews[i]
            // Used as the width limit when a child with MATCH_PARENT height is re-measured below.
            rowWidth = row.fold(0) { sum, v -> val p = v.layoutParams as FlowLayout.LayoutParams; sum + v.measuredWidth + p.leftMargin + p.rightMargin }
            var childX = rowStartX[i]

            for (j in 0 until row.size) {
                val child = row[j]
                if (child.visibility == View.GONE) continue

                var childWidth = child.measuredWidth
                var childHeight = child.measuredHeight

                val clp = child.layoutParams as FlowLayout.LayoutParams
                // A MATCH_PARENT-height child is re-measured to fill its row's height minus its
                // vertical margins, with the same three width cases as onMeasure but bounded by
                // the row width.
                if (clp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    val w = if (clp.width == ViewGroup.LayoutParams.MATCH_PARENT){
                        MeasureSpec.makeMeasureSpec(rowWidth, MeasureSpec.EXACTLY)
                    } else if (clp.width < 0) {
                        MeasureSpec.makeMeasureSpec(rowWidth, MeasureSpec.AT_MOST)
                    }else {
                        MeasureSpec.makeMeasureSpec(clp.width, MeasureSpec.EXACTLY)
                    }

                    childHeight = rowHeight - clp.topMargin - clp.bottomMargin
                    val h = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)

                    child.measure(w, h)
                    childWidth = child.measuredWidth
                    childHeight = child.measuredHeight
                }

                val gravity = clp.gravity
                // Only an exact CENTER_VERTICAL, CENTER or BOTTOM shifts the child, so BOTTOM
                // combined with END gets 0. Example: rowHeight 60, a child 40 high and no margins
                // gives 10 when centred and 20 at the bottom.
                val verticalOffset = if (Gravity.isVertical(gravity)) {
                    when (gravity) {
                        Gravity.CENTER_VERTICAL, Gravity.CENTER -> (rowHeight - childHeight - clp.topMargin - clp.bottomMargin) / 2
                        Gravity.BOTTOM -> rowHeight - childHeight - clp.topMargin - clp.bottomMargin
                        else -> 0
                    }
                } else 0

                child.layout(
                        childX + clp.leftMargin,
                        childY + clp.topMargin + verticalOffset + offset,
                        childX + childWidth + clp.leftMargin,
                        childY + clp.topMargin + verticalOffset + offset + childHeight
                )

                childX += child.measuredWidth + clp.leftMargin + clp.rightMargin
            }

            childY += rowHeight
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Sets a provisional size, which setMeasuredDimension replaces at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The first pass lays out children and figures out how wide and tall they want to be
        // We use those dimensions to figure out how wide we are going to be
        // and then we relayout (and re-measure) the children based on that
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val maxHeight = MeasureSpec.getSize(heightMeasureSpec)

        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)

        var rowWidth = 0

        var rowHeight = 0
        var totalWidth = 0
        var totalHeight = paddingTop + paddingBottom

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // When the last child is GONE, the pending row is closed here, because the close at
            // the end of the loop is skipped.
            val lastChild = i == childCount - 1
            if (child.visibility == View.GONE) {
                if (lastChild) {
                    totalWidth = max(totalWidth, rowWidth)
                    totalHeight += rowHeight
                }
                continue
            }

            // Each child is measured again just below with its own specs, and only that second
            // result is used.
            measureChildWithMargins(child, widthMeasureSpec, rowWidth, heightMeasureSpec, totalHeight)

            val lp = child.layoutParams as FlowLayout.LayoutParams
            var childWidth: Int
            val childWidthMode: Int
            if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                childWidth = maxWidth - (lp.leftMargin + lp.rightMargin)
                childWidthMode = MeasureSpec.EXACTLY
            } else if (lp.width < 0) {
                childWidth = maxWidth
                childWidthMode = MeasureSpec.AT_MOST
            } else {
                childWidth = lp.width
                childWidthMode = MeasureSpec.EXACTLY
            }

            // Do the height
            var childHeight: Int
            val childHeightMode: Int
            // A fixed height is exact; otherwise the child gets no limit under an UNSPECIFIED
            // parent and at most the full spec height under any other mode.
            if (lp.height >= 0) {
                childHeight = lp.height
                childHeightMode = MeasureSpec.EXACTLY
            } else if (hMode == MeasureSpec.UNSPECIFIED) {
                childHeight = 0
                childHeightMode = MeasureSpec.UNSPECIFIED
            } else {
                childHeight = maxHeight
                childHeightMode = MeasureSpec.AT_MOST
            }

            child.measure(
                    MeasureSpec.makeMeasureSpec(childWidth, childWidthMode),
                    MeasureSpec.makeMeasureSpec(childHeight, childHeightMode)
            )

            childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin

            var childHeight2 = child.measuredHeight + lp.topMargin + lp.bottomMargin

            rowWidth += childWidth

            // Example: maxWidth 300, a row already 250 wide and an 80-wide child give 330; the row
            // is closed at 250 and a new row starts at 80.
            if (rowWidth > maxWidth) {
                rowWidth -= childWidth

                totalWidth = max(rowWidth, totalWidth)

                totalHeight += rowHeight
                rowWidth = childWidth
                rowHeight = childHeight2
            } else {
                rowHeight = max(rowHeight, childHeight2)
            }

            if (lastChild) {
                totalWidth = max(rowWidth, totalWidth)
                totalHeight += rowHeight
            }
        }

        // Under EXACTLY the spec width is used as given; in any other mode the widest row plus
        // horizontal padding is used. totalHeight already includes the vertical padding.
        val w = if (wMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec) else (totalWidth + paddingLeft + paddingRight)
        val h = if (hMode == MeasureSpec.EXACTLY) maxHeight else totalHeight

        setMeasuredDimension(w, h)
    }
}
