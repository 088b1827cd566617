/*
 * Steps the quantity in one row of the host's layoutFourth up (mode 0) or down (mode 1). The row
 * is the LinearLayoutCompat whose tag equals the clicked view's tag, and its qty_et text view
 * holds the number.
 */
package app.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.cartpk.android1.R

internal class QtyStepperClickListener(private val mode: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val qtyEditText = (target as ProductAttributeHost).binding.layoutFourth.findViewWithTag<LinearLayoutCompat>(view.tag).findViewById<AppCompatTextView>(R.id.qty_et)
                try {
                    // Integer text is parsed directly. Text such as "2.5" fails toInt and is
                    // parsed as a double instead, so it becomes 3.5 and is truncated to 3.
                    qtyEditText.text = ((qtyEditText.text.toString()).toInt() + 1).toString()
                } catch (e: NumberFormatException) {
                    qtyEditText.text = ((qtyEditText.text.toString()).toDouble() + 1).toInt().toString()
                }
                return
            }

            1 -> {
                run {
                    val qtyEditText = (target as ProductAttributeHost).binding.layoutFourth
                        .findViewWithTag<LinearLayoutCompat>(view.tag)
                        .findViewById<AppCompatTextView>(R.id.qty_et)
                    val qty = try {
                        (qtyEditText.text.toString().toInt()) - 1
                    } catch (e: NumberFormatException) {
                        ((qtyEditText.text.toString().toDouble()) - 1).toInt()
                    }
                    // The quantity never goes below 1: from "1", the result 0 is clamped back to
                    // "1".
                    if (qty < 1)
                        qtyEditText.text = "1"
                    else
                        qtyEditText.text = qty.toString()
                    return
                }
            }

            else -> throw NullPointerException()
        }
    }

}
