package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding2.FilterLabelBinding
import com.cartpk.android1.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.json.JSONArray
import org.json.JSONObject
import unnamed.PopupActionClickListener

/**
 * The layered filter sheet of a catalog: the sort options, the filter attributes of the current
 * reply with their options, and the options chosen so far. Applying sends the choice to the
 * catalog as its selectedFilters ([{"code", "value"}, ...]) and loads page 1 again.
 */
class CustomOptionsView(val fragment: CatalogFragment) : BottomSheetDialogFragment() {

    /**
     * The chosen options: attribute code to [option value, shown label].
     */
    class OptionSelection {
        val selectedOptions = JsonObject()

        fun clearSelection() {
            selectedOptions.keySet().toList().forEach { selectedOptions.remove(it) }
        }
    }

    @JvmField
    val selectionModel = OptionSelection()

    @JvmField
    val optionsView = selectionModel

    private lateinit var sortGroup: RadioGroup
    private lateinit var filterContainer: LinearLayout
    private lateinit var selectedFiltersLayout: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_filter_bottom_sheet, container, false).root
        sortGroup = root.findViewById(R.id.sort_rg)
        filterContainer = root.findViewById(R.id.filter_container)
        selectedFiltersLayout = root.findViewById(R.id.selected_filters_layout)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val response = fragment.contentBinding.catalogProducts!!
        // The filters already applied to the catalog start out chosen.
        for (i in 0 until fragment.selectedFilters.length()) {
            val filter = fragment.selectedFilters.getJSONObject(i)
            selectionModel.selectedOptions.add(filter.getString("code"), JsonArray().apply {
                add(filter.getString("value"))
                add(filter.optString("label"))
            })
        }
        // Two buttons per sort option, ascending then descending, as SortingChangeListener reads
        // them; names read A to Z, as in the sort sheet.
        response.sortingData.forEach { sort ->
            (if (sort.code == "name") listOf(R.string.sort_by_suffix_a2z, R.string.sort_by_suffix_z2a)
            else listOf(R.string.sort_by_suffix_l2h, R.string.sort_by_suffix_h2l)).forEach { suffix ->
                sortGroup.addView(RadioButton(context).apply { text = "${sort.label} ${getString(suffix)}" })
            }
        }
        if (fragment.sortOptions.length() == 2) {
            val index = response.sortingData.indexOfFirst { it.code == fragment.sortOptions.getString(0) }
            if (index >= 0) (sortGroup.getChildAt(index * 2 + fragment.sortOptions.getInt(1)) as RadioButton).isChecked = true
        }
        sortGroup.setOnCheckedChangeListener(SortingChangeListener(this))
        response.layeredData.forEach { attribute ->
            filterContainer.addView(TextView(context).apply { text = attribute.label })
            attribute.options.forEach { option ->
                filterContainer.addView(CheckBox(context).apply {
                    text = "${option.label} (${option.count})"
                    isChecked = selectionModel.selectedOptions.getAsJsonArray(attribute.code)?.get(0)?.asString == option.id
                    setOnClickListener {
                        if ((it as CheckBox).isChecked) {
                            selectionModel.selectedOptions.add(attribute.code, JsonArray().apply {
                                add(option.id)
                                add("${attribute.label}: ${option.label}")
                            })
                        } else if (selectionModel.selectedOptions.getAsJsonArray(attribute.code)?.get(0)?.asString == option.id) {
                            selectionModel.selectedOptions.remove(attribute.code)
                        }
                        refreshSelectedOptions()
                    }
                })
            }
        }
        view.findViewById<View>(R.id.btn_apply).setOnClickListener(PopupActionClickListener(0, this))
        view.findViewById<View>(R.id.btn_reset).setOnClickListener(PopupActionClickListener(1, this))
        view.findViewById<View>(R.id.ivBack).setOnClickListener(PopupActionClickListener(2, this))
        view.findViewById<View>(R.id.clear_all).setOnClickListener(ItemActionClickListener(this))
        refreshSelectedOptions()
    }

    /**
     * Redraws the chosen options, each with an icon that takes it off.
     */
    fun refreshSelectedOptions() {
        selectedFiltersLayout.removeAllViews()
        selectionModel.selectedOptions.entrySet().forEach { entry ->
            val label = DataBindingUtil.inflate<FilterLabelBinding>(
                layoutInflater, R.layout.item_catalog_selected_filter, selectedFiltersLayout, true
            )
            label.setImageUrl(entry.value.asJsonArray.get(1).asString)
            label.imageView.setOnClickListener(EntryRemoveListener(this, entry))
            label.executePendingBindings()
        }
    }

    /**
     * "Clear all": takes off every chosen option; nothing is applied until the sheet is applied.
     */
    fun onItemActionClicked() {
        selectionModel.clearSelection()
        refreshSelectedOptions()
    }

    /**
     * Applies the chosen options and sort order to the catalog, reloads it from page 1 and closes.
     */
    fun refreshData(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        fragment.selectedFilters = JSONArray().apply {
            selectionModel.selectedOptions.entrySet().forEach {
                put(JSONObject().put("code", it.key).put("value", it.value.asJsonArray.get(0).asString)
                    .put("label", it.value.asJsonArray.get(1).asString))
            }
        }
        fragment.pageNumber = 1
        fragment.loadProducts()
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    companion object {
        /**
         * Closes the sheet without applying anything.
         */
        @JvmStatic
        fun closeOptions(view: CustomOptionsView) {
            view.dismiss()
        }
    }
}
