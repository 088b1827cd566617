/*
 * Bottom sheet listing stores taken from the hosting home activity's page data. onCreateView
 * inflates the layout and keeps its binding; onActivityCreated later attaches a handler, a store
 * adapter and vertical dividers, relying on the binding having been set first.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.adapter.StoreAdapter
import app.databinding2.ListContainerBinding2
import app.ui.dialogs.FragmentHolderA
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.HomeActivity

class StoreSheetFragment : BottomSheetFragmentBase(){

    lateinit var mContentViewBinding : ListContainerBinding2

    override fun onActivityCreated(p0: Bundle?) {
        super.onActivityCreated(p0)
        mContentViewBinding.setHandler(FragmentHolderA(this))
        // The cast assumes the fragment is hosted by HomeActivity; null page or store data leaves
        // the adapter null.
        mContentViewBinding.storesRv.adapter = (context as HomeActivity).homePageData?.storeData?.let { StoreAdapter(this, it) }
        mContentViewBinding.storesRv.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        mContentViewBinding.storesRv.isNestedScrollingEnabled = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false, so the returned root is attached by the fragment
        // framework.
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun clearViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
