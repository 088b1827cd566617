/*
 * Gives each RecyclerView item horizontal offsets, checking the SessionUtils language on every
 * call; top and bottom are not set.
 */
package app.checkout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Adds extra space on the outer edge of the first and last items, mirrored for Arabic (RTL)
internal class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                if (SessionUtils.getLanguage(view.context) == "ar") {
                    outRect.left = spacing
                    // With spacing 16, a first item in Arabic gets left 16 and right 36, while
                    // other languages get left 36 and right 16.
                    outRect.right = spacing + 20
                } else {
                    outRect.left = spacing + 20
                    outRect.right = spacing
                }
            } else if (position == parent.adapter!!.itemCount - 1) {
                if (SessionUtils.getLanguage(view.context) == "ar") {
                    outRect.right = spacing
                    outRect.left = spacing + 20
                } else {
                    outRect.right = spacing + 20
                    outRect.left = spacing
                }
            } else {
                // Middle items, and views with no adapter position, get equal spacing on both
                // sides.
                outRect.left = spacing
                outRect.right = spacing
            }
        }
    }
