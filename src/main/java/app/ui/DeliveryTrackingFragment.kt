package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding2.MapEstimateBinding
import com.cartpk.android1.R

/**
 * Where an order's delivery boy is, shown over the order details. The arguments carry his
 * coordinates (adminLatitude, adminLongitude), whether he has picked the order up, and the store's
 * and the customer's addresses. The map itself is a stand-in that draws nothing, so the screen
 * shows the address he is heading to and his coordinates.
 */
class DeliveryTrackingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: MapEstimateBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_track_delivery_boy, container, false)
        val arguments = requireArguments()
        // Before the pickup he heads to the store, after it to the customer.
        binding.estimateLabel.text = arguments.getString(if (arguments.getBoolean("isPicked")) "customerAddress" else "adminAddress")
        binding.mEstimateTime = "${arguments.getString("adminLatitude")}, ${arguments.getString("adminLongitude")}"
        binding.invalidateAll()
        return binding.root
    }
}
