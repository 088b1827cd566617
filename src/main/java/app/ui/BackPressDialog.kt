/*
 * A bottom sheet dialog whose back press finishes the owner's host activity rather than cancelling
 * the sheet.
 */
package app.ui

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BackPressDialog(private val owner: BottomSheetFragmentBase, context: Context, theme: Int) : BottomSheetDialog(context, theme) {
    override fun onBackPressed() {
        owner.activity?.finish()
    }
}
