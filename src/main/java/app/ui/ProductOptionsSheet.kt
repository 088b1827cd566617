/*
 * Shows a product's options as a two-column table in a bottom sheet, with the label on the left
 * and its values on the right. onCreateView inflates the layout and keeps the binding.
 * onActivityCreated, which runs after it, reads the option list from the fragment arguments and
 * appends one TableRow per option to the binding's table.
 */
package app.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding2.TableBinding
import com.cartpk.android1.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.models.user.OptionsItem

class ProductOptionsSheet : BottomSheetDialogFragment() { // bottom sheet dialog fragment
    private lateinit var mContentViewBinding: TableBinding
    private var options: ArrayList<OptionsItem> = ArrayList()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The fragment must be created with arguments, or this throws; a missing "productOptions"
        // list leaves the table empty.
        options = arguments!!.getParcelableArrayList("productOptions") ?: ArrayList()

        for (i in options.indices) {
            val row = TableRow(context)
            row.layoutParams = TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // setPadding takes pixels, so this 32 pixel top gap looks smaller on denser screens.
            row.setPadding(0, 32, 0, 0)

            val tv = TextView(context)
            // The weights 0.3 and 0.7 split each row's free width, giving the label about 30
            // percent and the values 70 percent.
            tv.layoutParams = TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.300f)
            tv.text = options[i].label
            tv.setTextColor(ContextCompat.getColor(context!!,R.color.text_color_secondary))
            tv.textSize = 14f
            tv.typeface = Typeface.createFromAsset(resources.assets, "fonts/Montserrat-SemiBold.ttf")

            row.addView(tv)

            val tv1 = TextView(context)
            tv1.layoutParams = TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.700f)
            var value = options[i].value?.get(0)
            // Joins the option's values with newlines, one per line; for example, ["Red", "XL"]
            // becomes "Red\nXL".
            for (j in 1 until (options[i].value?.size ?: 0)) {
                value = StringBuilder().append(value).append("\n").append(options[i].value?.get(j)).toString()
            }
            tv1.text = value
            tv1.setTextColor(ContextCompat.getColor(context!!,R.color.text_color_primary))
            tv1.textSize = 14f
            tv1.gravity = Gravity.END
            tv1.typeface = Typeface.createFromAsset(resources.assets, "fonts/Montserrat-SemiBold.ttf")

            row.addView(tv1)

            // The binding is set in onCreateView, which runs before this callback, so the lateinit
            // is initialised here.
            mContentViewBinding.table.addView(row)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_options_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
