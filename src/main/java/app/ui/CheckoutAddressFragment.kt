package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CheckoutAddressAdapter
import app.databinding2.CheckoutAddressBinding
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel

/**
 * The saved addresses of the customer over a checkout step; a tap picks one for the step below
 * and closes the list.
 */
class CheckoutAddressFragment : Fragment() {

    lateinit var mContentViewBinding: CheckoutAddressBinding
    /** Kept in the arguments, so a fragment made again after a rotation or a restore lists the same addresses. */
    private val addressInfo: CheckoutAddressInfoResponseModel
        get() = BaseActivity.mGson.fromJson(requireArguments().getString("addressInfo"), CheckoutAddressInfoResponseModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_list, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContentViewBinding.checkoutList.layoutManager = LinearLayoutManager(context)
        mContentViewBinding.checkoutList.adapter = CheckoutAddressAdapter(this, addressInfo.addressData)
    }

    companion object {
        fun newInstance(addressInfo: CheckoutAddressInfoResponseModel) =
            CheckoutAddressFragment().also { it.arguments = Bundle().apply { putString("addressInfo", BaseActivity.mGson.toJson(addressInfo)) } }
    }
}
