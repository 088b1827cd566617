/*
 * Records a chosen state in the address model. Position i indexes the states list passed in by
 * CountrySelectionListener, which matches the spinner's item order.
 */
package app.home.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.models.user.State

class StateSelectionListener(private val activity: AddEditAddressActivity, private val states: ArrayList<State>) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, i: Int, l: Long) {
        val regionId = states[i].region_id
        activity.binding().addressInfo!!.addressData.region_id = states[i].region_id
        activity.binding().addressInfo!!.addressData.selectedRegion = states[i].name
        // Clearing the free-text region leaves the picked state's id and name as the only region
        // data.
        activity.binding().addressInfo!!.addressData.region = ""
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
