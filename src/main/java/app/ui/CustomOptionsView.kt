package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding2.FilterLabelBinding
import app.databinding2.FilterSheetLayoutBinding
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

    lateinit var binding: FilterSheetLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_bottom_sheet, container, false)
        return binding.root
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
        // Two buttons per sort option, ascending then descending, as SortingChangeListener reads them.
        response.sortingData.forEach { sort ->
            listOf(R.string.sort_by_suffix_l2h, R.string.sort_by_suffix_h2l).forEach { suffix ->
                binding.sortRg.addView(RadioButton(context).apply { text = "${sort.label} ${getString(suffix)}" })
            }
        }
        if (fragment.sortOptions.length() == 2) {
            val index = response.sortingData.indexOfFirst { it.code == fragment.sortOptions.getString(0) }
            if (index >= 0) (binding.sortRg.getChildAt(index * 2 + fragment.sortOptions.getInt(1)) as RadioButton).isChecked = true
        }
        binding.sortRg.setOnCheckedChangeListener(SortingChangeListener(this))
        response.layeredData.forEach { attribute ->
            binding.filterContainer.addView(TextView(context).apply { text = attribute.label })
            attribute.options.forEach { option ->
                binding.filterContainer.addView(CheckBox(context).apply {
                    text = "${option.label} (${option.count})"
                    isChecked = selectionModel.selectedOptions.getAsJsonArray(attribute.code)?.get(0)?.asString == option.id
                    setOnClickListener {
                        if ((it as CheckBox).isChecked) {
                            selectionModel.selectedOptions.add(attribute.code, JsonArray().apply {
                                add(option.id)
                                add("${attribute.label}: ${option.label}")
                            })
                        } else {
                            selectionModel.selectedOptions.remove(attribute.code)
                        }
                        refreshSelectedOptions()
                    }
                })
            }
        }
        binding.btnApply.setOnClickListener(PopupActionClickListener(0, this))
        binding.btnReset.setOnClickListener(PopupActionClickListener(1, this))
        binding.ivBack.setOnClickListener(PopupActionClickListener(2, this))
        binding.clearAll.setOnClickListener(ItemActionClickListener(this))
        refreshSelectedOptions()
    }

    /**
     * Redraws the chosen options, each with an icon that takes it off.
     */
    fun refreshSelectedOptions() {
        binding.selectedFiltersLayout.removeAllViews()
        selectionModel.selectedOptions.entrySet().forEach { entry ->
            val label = DataBindingUtil.inflate<FilterLabelBinding>(
                layoutInflater, R.layout.item_catalog_selected_filter, binding.selectedFiltersLayout, true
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
