/*
 * Bottom sheet that lists websites from the home activity's page data. onCreateView inflates the
 * list binding. onActivityCreated runs afterwards and binds an ItemHolder list handler, attaches a
 * WebsiteDrawerAdapter with vertical dividers and turns off nested scrolling for the list.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import app.adapter.WebsiteDrawerAdapter
import app.databinding2.ListContainerBinding
import app.ui.dialogs.ItemHolder
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.HomeActivity

class WebsiteBottomSheet : BottomSheetFragmentBase() {

    private lateinit var contentViewBinding: ListContainerBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        contentViewBinding.setListHandler(ItemHolder(this))
        // If the home page data or its website data is null, the adapter is set to null and the
        // list shows nothing.
        contentViewBinding.itemsList.adapter =
            (context as HomeActivity).homePageData?.websiteData?.let {
                WebsiteDrawerAdapter(
                    this,
                    it
                )
            }
        contentViewBinding.itemsList.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        contentViewBinding.itemsList.isNestedScrollingEnabled = false
    }

    override fun clearViews() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The base call runs for its side effects; the view it returns is discarded in favour of
        // this binding's root.
        super.onCreateView(inflater, container, savedInstanceState)
        contentViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_website_bottom_sheet,
            container,
            false
        )
        return contentViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
