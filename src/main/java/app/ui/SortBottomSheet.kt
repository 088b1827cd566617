/*
 * Bottom sheet that lists the catalog's sorting options as radio buttons, two per option with
 * ascending before descending, and pre-checks the pair matching the catalog fragment's
 * sortOptions. onCreateView inflates the binding first. onActivityCreated then reads
 * catalogProducts from the catalog fragment and fills the radio group. The SortRadioListener is
 * attached only after the initial checks, so that pre-selection does not fire it.
 */
package app.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding2.RadioGroupBinding
import app.util.AlertUtils
import com.cartpk.android1.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.github.inflationx.calligraphy3.TypefaceUtils
import org.json.JSONException

class SortBottomSheet(val catalogFragment: CatalogFragment) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RadioGroupBinding


    private val positionKey = "position"
    private val nameKey = "name"
    private val priceKey = "price"
    /**
     * Order flags passed to getSortSuffix; any value other than orderAscending gets a descending
     * suffix.
     */
    private val orderDescending = 1
    private val orderAscending = 2

    /**
     * Chooses the suffix from the code and order. "name" maps to the sort_by_suffix_a2z or _z2a
     * strings, while "position", "price" and every other code map to _l2h or _h2l. For example,
     * ("price", 2) yields sort_by_suffix_l2h and ("name", 1) yields sort_by_suffix_z2a.
     */
    fun getSortSuffix(code: String, order: Int): String {
        return if (code == nameKey) (if (order == orderAscending) getString(
            R.string.sort_by_suffix_a2z
        ) else getString(R.string.sort_by_suffix_z2a)) else if (code == positionKey || code == priceKey) (if (order == orderAscending) getString(
            R.string.sort_by_suffix_l2h
        ) else getString(R.string.sort_by_suffix_h2l)) else (if (order == orderAscending) getString(
            R.string.sort_by_suffix_l2h
        ) else getString(R.string.sort_by_suffix_h2l))
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Throws NullPointerException if the catalog fragment has no products response yet.
        val productsResponse = catalogFragment.contentBinding.catalogProducts!!
        // Each sorting option gets one ascending and one descending button
        for (i in productsResponse.sortingData.indices) {
            // The ascending button is added to the group first, so within each pair it comes
            // before the descending one.
            val radioButton  = RadioButton(context)
            radioButton.text = String.format(
                "%s %s",
                productsResponse.sortingData[i].label,
                getSortSuffix(productsResponse.sortingData[i].code, orderAscending)
            )
            radioButton.textSize = 14f
            // Each button loads the font from assets separately through TypefaceUtils.
            radioButton.typeface =
                TypefaceUtils.load(context!!.assets, "fonts/Montserrat-Regular.ttf")
            radioButton.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_primary))
            if (Build.VERSION.SDK_INT >= 21) {
                AlertUtils.setButtonTint(
                    context!!,
                    R.color.actionBarItemsColor,
                    radioButton

                )
            }
            radioButton.setHighlightColor(resources.getColor(R.color.actionBarItemsColor))
            binding.radioGroup.addView(radioButton)
            val radioButton2  = RadioButton(context)
            radioButton2.text = String.format(
                "%s %s",
                productsResponse.sortingData[i].label,
                getSortSuffix(productsResponse.sortingData[i].code, orderDescending)
            )
            radioButton2.textSize = 14f
            radioButton2.typeface =
                TypefaceUtils.load(context!!.assets, "fonts/Montserrat-Regular.ttf")
            radioButton2.setTextColor(ContextCompat.getColor(context!!, R.color.text_color_primary))
            if (Build.VERSION.SDK_INT >= 21) {
                AlertUtils.setButtonTint(
                    context!!,
                    R.color.actionBarItemsColor,
                    radioButton2
                )
            }
            binding.radioGroup.addView(radioButton2)
            // sortSelection holds a code at index 0 and an order flag at index 1. Flag 0 checks
            // the first button of the matching pair and any other value checks the second. Before
            // any sort is chosen it is empty and no pair is checked; a mistyped entry throws
            // JSONException, which is logged and leaves the pair unchecked.
            try {
                // The stored code is compared with this option's code, so only the pair for that
                // option can be checked.
                if (catalogFragment.sortOptions.optString(0) == productsResponse.sortingData[i].code) {
                    if (catalogFragment.sortOptions.getInt(1) == 0) {
                        radioButton.isChecked = true
                    } else {
                        radioButton2.isChecked = true
                    }
                }
            } catch (jSONException: JSONException) {
                jSONException.printStackTrace()
            }
        }
        binding.radioGroup.setOnCheckedChangeListener(SortRadioListener(this))
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View? {

        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_sort_bottom_sheet, viewGroup, false
        )
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
