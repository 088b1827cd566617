/*
 * Bottom sheet listing the currencies allowed by the hosting home activity's page data.
 * onCreateView inflates the data-binding layout and stores the binding, which onActivityCreated
 * then fills with a handler, an adapter and divider decorations, so the two must run in that
 * lifecycle order.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CurrencyAdapter
import app.databinding2.HandledListBinding
import app.ui.dialogs.FragmentHolderB
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.HomeActivity

class CurrencySheetFragment : BottomSheetFragmentBase(){

    lateinit var mContentViewBinding : HandledListBinding

    /**
     * Runs after onCreateView, so the lateinit binding is already set here.
     */
    override fun onActivityCreated(p0: Bundle?) {
        super.onActivityCreated(p0)
        mContentViewBinding.setHandler(FragmentHolderB(this))
        // If the page data or its currency list is null, the adapter is set to null and the list
        // stays empty.
        mContentViewBinding.currenciesRv.adapter = (context as HomeActivity).homePageData?.allowedCurrencies?.let { CurrencyAdapter(this, it) }
        mContentViewBinding.currenciesRv.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        mContentViewBinding.currenciesRv.isNestedScrollingEnabled = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_currency_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun clearViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
