/*
 * Increments (mode 0) or decrements (mode 1) the integer shown in a text view, with a floor of 1.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

internal class QtyTextStepListener(private val mode: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Non-integer text is not handled here; toInt throws NumberFormatException for it.
                val qty = (target as AppCompatTextView).text.toString().toInt()
                (target as TextView).text = "${qty + 1}"
                return
            }

            1 -> {
                val qty = (target as AppCompatTextView).text.toString().toInt()
                // From "1", the result 0 would fall below the floor, so "1" is written again.
                if (qty - 1 < 1)
                    (target as TextView).text = "1"
                else
                    (target as TextView).text = "${qty - 1}"
                return
            }

            else -> throw NullPointerException()
        }
    }

}
