/*
 * Binds the advanced search form layout to a form model, an expansion flag and a search handler,
 * and collects the user's input into JSON when the search button is clicked. Each setter records a
 * dirty bit under a lock and requests a rebind. `executeBindings` then takes and clears those
 * bits, and updates only the views whose masks match. `onClick` walks the form model's field list
 * in order and finds each input view by a tag built from its position. It then either starts
 * `CatalogActivity` with the collected parameters or shows a dialog saying nothing was selected.
 */
package app.databinding2

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.cartpk.android1.R
import com.google.android.material.card.MaterialCardView
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.models.catalog.AdvancedSearchFormModel

import app.checkout.DialogHelper
import app.ui.dialogs.AdvancedSearchParams
import app.listeners.ClickListener
import app.listeners.ClickListener.ClickHandler

import org.json.JSONObject

/**
 * The mapped views reach the superclass by index: slot 5 is the field container, slot 1 the scroll
 * view and slot 2 the card. The `1` gives one observable slot, which `setFormModel` uses as local
 * field id 0.
 */
class AdvancedSearchBinding private constructor(component:
                            DataBindingComponent?,
        view: View,
        bindings: Array<Any?>) : AdvancedSearchFormBinding(component, view, 1,
        (bindings[5] as LinearLayoutCompat?),
        (bindings[1] as NestedScrollView?),
        (bindings[2] as MaterialCardView?)), ClickHandler {

    /**
     * Six view slots are filled; the field container's id is the only entry in `sViewsWithIds`, at
     * slot 5.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds))
    /**
     * Bits: 0x1 form model, 0x2 expanded, 0x4 search handler, 0x8 full rebind. The initial -1 is
     * replaced by `invalidateAll` at the end of `init`.
     */
    private var mDirtyFlags: Long = -1
    val rootLayout: RelativeLayout
    val searchTitleView: AppCompatTextView
    val progressBar: ProgressBar


    val clickListener: View.OnClickListener
    /**
     * Views are nulled out of their binding tags so they carry no layout tag once bound, and
     * `clickListener` is built before `invalidateAll` so the first rebind can attach it.
     */
    init  {
        this.rootLayout = bindings[0] as RelativeLayout
        this.rootLayout .setTag(null)
        this.searchTitleView = bindings[3] as AppCompatTextView
        this.searchTitleView.setTag(null)
        this.progressBar = bindings[4] as ProgressBar
        this.progressBar.setTag(null)
        this.scrollView.setTag(null)
        this.searchBtn.setTag(null)
        setRootTag(view)
        // listeners
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Assigns rather than ORs, so any pending bits are dropped; 0x8 alone still refreshes every
     * group, because both masks in `executeBindings` include it.
     */
    override fun invalidateAll() {

        synchronized(this) {
                mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only local field 0, the registered form model, is handled; any other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when(localFieldId) {
            0 -> {
                return onChangeFormModel(`object` as AdvancedSearchFormModel?, fieldId)
            }
        }
        return false
    }
    private fun onChangeFormModel(FormModel: AdvancedSearchFormModel?, fieldId:Int): Boolean {
        // 0 is BR._all
        if(fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
}

    /**
     * `updateRegistration` must run first, so that notifications from the new model are routed to
     * `onFieldChange` as local field 0.
     */
    override fun setFormModel(FormModel: AdvancedSearchFormModel?) {
        updateRegistration(0, FormModel)
        this.formModel = FormModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }
    /**
     * The handler is read only in `onClick`, so its 0x4 bit matches no view mask in
     * `executeBindings`.
     */
    override fun setSearchHandler(searchHandler: AdvancedSearchParams?) {
        this.searchHandler = searchHandler
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }
    override fun setExpanded(expanded: Boolean?) {
        this.expanded = expanded
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    /**
     * The flags are copied and zeroed under one lock, so a setter running during binding sets
     * fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val expanded: Boolean? = this.expanded
        val formModel: AdvancedSearchFormModel? = this.formModel
        val progressBarVisibility: Int
        var formVisibility = 0
        /*================Start variable======================*/

        if ((dirtyFlags and 0xaL) != 0L) {
            val expandedUnboxed = ViewDataBinding.safeUnbox(expanded)
            if (expandedUnboxed) {
                dirtyFlags = dirtyFlags or 0x80L
            } else {
                dirtyFlags = dirtyFlags or 0x40L
            }
            progressBarVisibility = if (expandedUnboxed) 0 else 8 /*View.GONE*/
        }
        else {
            progressBarVisibility = 0
        }
        // Mask 0x9 is form model or full rebind; a null model hides both the scroll view and the
        // search button.
        if ((dirtyFlags and 0x9L) != 0L) {
            val hasFormModel = (formModel != null)
            if (hasFormModel) {
                dirtyFlags = dirtyFlags or 0x20L
            } else {
                dirtyFlags = dirtyFlags or 0x10L
            }
            formVisibility = if (hasFormModel) 0 else 8 /*View.GONE*/
        }
        /*================End variable======================*/
        /*================Start content view======================*/

        if ((dirtyFlags and 0x8L) != 0L) {
            this.searchBtn.setOnClickListener(this.clickListener)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility)
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            this.scrollView.setVisibility(formVisibility)
            this.searchBtn.setVisibility(formVisibility)
        }
        /*================End content view======================*/

    }
    /**
     * Does nothing when no search handler is set. Fields are read from the activity binding's form
     * model, not from this binding's `formModel`.
     */
    override fun onClick(sourceView: Int, view: View) {

        this.searchHandler?.let {
            val params = JSONObject()
            it.params = params
            var isOneSelected = false
            var apiInputType = ""
            var count = 0
            // `count` advances for every field, including the ignored "button" and "yesno" ones,
            // so tags and JSON keys match list positions. For fields [string, button, select], the
            // keys are "0" and "2", and the checkboxes are tagged "inputType/2/check/0" and so on.
            it.activity.binding.formModel!!.fieldList.forEach { model ->
                apiInputType = model.inputType
                when (apiInputType) {
                    "button" -> {

                    }
                    "string" -> {
                        val layout = it.activity.binding.container.findViewWithTag<View>("inputType/" + count) as EditText
                        // Any non-blank text counts as a selection; the value itself is stored
                        // untrimmed.
                        if (!layout.text.toString().trim { ch -> ch <= ' ' }.isEmpty()) isOneSelected = true
                        val jsonObject = JSONObject()
                        jsonObject.put("code", model.attributeCode)
                        jsonObject.put("value", layout.text.toString())
                        jsonObject.put("inputType", "string")
                        params.put((count).toString(), jsonObject)
                    }
                    "date" -> {
                        val layout = it.activity.binding.container.findViewWithTag<View>("inputType/" + count) as LinearLayout
                        val dateFrom = layout.findViewWithTag<View>("dateFrom") as EditText
                        val dateTo = layout.findViewWithTag<View>("dateTo") as EditText
                        // A date range counts only when both ends are non-blank; both ends are
                        // stored trimmed.
                        if(!dateFrom.text.toString().trim { ch -> ch <= ' ' }.isEmpty()&&!dateTo.text.toString().trim { ch -> ch <= ' ' }.isEmpty()) isOneSelected=true

                        val jsonObject = JSONObject()
                        jsonObject.put("code",model.attributeCode)
                        jsonObject.put("inputType","date")
                        val valueObject = JSONObject()
                        valueObject.put("from", dateFrom.text.toString().trim { ch -> ch <= ' ' })
                        valueObject.put("to", dateTo.text.toString().trim { ch -> ch <= ' ' })
                        jsonObject.put("value", valueObject)

                        params.put((count).toString(),jsonObject)
                    }
                    "yesno" -> {

                    }
                    "select" -> {
                        val jsonObject = JSONObject()
                        val valObj = JSONObject()
                        // Every option is written as "true" or "false" keyed by its value, so
                        // unchecked options are still sent; one checked box is enough to count as
                        // a selection.
                        for (index in 0 until model.options.size) {
                            val checkBox = it.activity.binding.container.findViewWithTag<View>("inputType/" + count + "/check/" + index) as CheckBox
                            if (checkBox.isChecked) {
                                valObj.put(model.options[index].value, "true")
                                isOneSelected = true
                            } else {
                                valObj.put(model.options[index].value, "false")
                            }
                        }
                        jsonObject.put("code", model.attributeCode)
                        jsonObject.put("inputType", "select")
                        jsonObject.put("value", valObj)
                        params.put("" + count, jsonObject)
                    }
                    "price" -> {
                        val layout = it.activity.binding.container.findViewWithTag<View>("inputType/" + count) as LinearLayout
                        val priceFrom = layout.findViewWithTag<View>("priceFrom") as EditText
                        val priceTo = layout.findViewWithTag<View>("priceTo") as EditText
                        // As with dates, only a filled "from" and "to" pair sets `isOneSelected`.
                        if(!priceFrom.text.toString().trim { ch -> ch <= ' ' }.isEmpty()&&!priceTo.text.toString().trim { ch -> ch <= ' ' }.isEmpty()) isOneSelected=true

                        var jsonObject = JSONObject()
                        jsonObject.put("code",model.attributeCode)
                        jsonObject.put("inputType","price")
                        jsonObject.put("value", JSONObject().apply {
                            put("from", priceFrom.text.toString().trim { ch -> ch <= ' ' })
                            put("to", priceTo.text.toString().trim { ch -> ch <= ' ' })
                        })

                        params.put((count).toString(),jsonObject)
                    }
                }
                count += 1
            }

            // The whole params object travels as a string in the "catalogId" extra under catalog
            // type "advSearch".
            if(isOneSelected){
                val intent = Intent(it.activity, CatalogActivity::class.java)
                intent.putExtra("catalogType", "advSearch")
                intent.putExtra("catalogTitle",it.activity.resources.getString(R.string.activity_title_advanced_search))
                intent.putExtra("catalogId", params.toString())
                it.activity.startActivity(intent)
            }else{
                DialogHelper.show(it.activity,
                        it.activity.getString(R.string.advance_search_nothing_selected),
                        it.activity.getString(R.string.advance_search_please_select_one_option_message),
                        true,
                        it.activity.getString(R.string.ok),posBtnListener = null
                )
            }
        }
    }

    /**
     * No included layouts are used; only the field container needs an id lookup.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()
        init  {
            sViewsWithIds?.put(R.id.advance_search_field_container, 5)
        }

    }
}
