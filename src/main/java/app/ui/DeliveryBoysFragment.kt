package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DeliveryBoysAdapter
import app.adapter.OrderItemsAdapter
import app.adapter.TotalsAdapter
import app.ui.dialogs.AddressDialogController
import app.databinding2.OrderDetailsContentBinding
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.OrderDetailsModel

/**
 * An order's items (with reorder) and the delivery boys assigned to it, each of whom can be called, chatted
 * with, tracked and rated. The order comes as JSON in the argument orderDetails; the argument
 * type ("customer" unless given) is handed to each delivery boy's row.
 */
class DeliveryBoysFragment : Fragment() {

    lateinit var binding: OrderDetailsContentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_ordered, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orderDetails = BaseActivity.mGson.fromJson(requireArguments().getString("orderDetails"), OrderDetailsModel::class.java)
        binding.setOrderDetails(orderDetails)
        binding.setActionHandler(AddressDialogController(requireContext(), orderDetails.incrementId))
        binding.itemsList.layoutManager = LinearLayoutManager(context)
        binding.itemsList.adapter = OrderItemsAdapter(requireContext(), orderDetails.orderData.items)
        binding.commentsList.adapter = TotalsAdapter(requireContext(), orderDetails.orderData.totals)
        binding.invoicesList.layoutManager = LinearLayoutManager(context)
        binding.invoicesList.adapter = DeliveryBoysAdapter(this, orderDetails.deliveryBoys,
            requireArguments().getString("type") ?: "customer")
    }
}
