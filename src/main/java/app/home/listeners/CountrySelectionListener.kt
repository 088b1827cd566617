/*
 * Reacts to a country choice in the address form. It copies the chosen country's id, name and
 * state-required flag into the bound address model. If the country has states, it fills the state
 * spinner, attaches a StateSelectionListener over the same list and preselects the saved region.
 * Otherwise it clears the region fields and marks the form as having no states.
 */
package app.home.listeners

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.AddEditAddressActivity

class CountrySelectionListener(private val activity: AddEditAddressActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, i: Int, l: Long) {
        // Position i indexes countryData directly, so the country spinner must list its countries
        // in countryData order.
        activity.binding().addressInfo!!.addressData.country_id = activity.binding().addressInfo!!.countryData[i].country_id
        activity.binding().addressInfo!!.addressData.countryName = activity.binding().addressInfo!!.countryData[i].name
        activity.binding().addressInfo!!.stateRequired = activity.binding().addressInfo!!.countryData[i].isStateRequired
        // The state adapter is missing only before the first country callback. A region id loaded
        // with the address therefore survives that first pass and is used to preselect its state,
        // while later country changes drop it.
        if (activity.binding().stateSp.adapter != null)
            activity.binding().addressInfo!!.addressData.region_id = 0
        if (activity.binding().addressInfo!!.countryData[i].states.size > 0) {
            activity.binding().addressInfo!!.hasStates = true
            val states = activity.binding().addressInfo!!.countryData[i].states
            val regionIds = ArrayList<String?>()
            // Names are added in the order of states, so spinner position k maps to states[k] in
            // StateSelectionListener.
            for (j in states.indices) {
                regionIds.add(states[j].name)
            }
            activity.binding().stateSp.adapter = ArrayAdapter(activity, R.layout.custom_spinner_item, regionIds)
            activity.binding().stateSp.onItemSelectedListener = StateSelectionListener(activity, states)
            val addressData = activity.binding().addressInfo!!
            var pos = 0
            // Position of the saved region (by id, else by name) among the states of the selected country
            countries@ for (j in addressData.countryData.indices) {
                if (addressData.countryData[j].country_id == addressData.addressData.country_id) {
                    if (addressData.addressData.region_id != 0) {
                        // Example: a saved region_id of 12 that matches states[3] gives pos 3. If
                        // neither the id nor the name matches, pos stays 0, the first state.
                        for (k in 0 until addressData.countryData[j].states.size) {
                            if (addressData.countryData[j].states[k].region_id == addressData.addressData.region_id) {
                                pos = k
                                break@countries
                            }
                        }
                    } else if (addressData.addressData.selectedRegion.isNullOrBlank().not()) {
                        for (k in 0 until addressData.countryData[j].states.size) {
                            if (addressData.countryData[j].states[k].name == addressData.addressData.selectedRegion) {
                                pos = k
                                break@countries
                            }
                        }
                    }
                }
            }
            activity.binding().stateSp.setSelection(pos)
        } else {
            // ignoreRegionChange keeps the typed region text once and is then cleared, so later
            // country changes wipe it.
            if (activity.ignoreRegionChange.not()) {
                activity.binding().addressInfo!!.addressData.region = ""
            }
            activity.ignoreRegionChange = false
            activity.binding().addressInfo!!.addressData.selectedRegion = ""
            activity.binding().addressInfo!!.addressData.region_id = 0
            activity.binding().addressInfo!!.hasStates = false
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
