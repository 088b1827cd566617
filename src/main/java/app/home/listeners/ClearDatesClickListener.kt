/*
 * On click, empties the EditTexts tagged dateFrom and dateTo inside the given layout. Each tag
 * must resolve to an EditText.
 */
package app.home.listeners

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

class ClearDatesClickListener(private val layout: LinearLayout) : View.OnClickListener {
    override fun onClick(view: View?) {
        (layout.findViewWithTag<View>("dateFrom") as EditText).setText("")
        (layout.findViewWithTag<View>("dateTo") as EditText).setText("")
    }
}
