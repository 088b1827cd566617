package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AccountDrawerAdapter
import app.adapter.CategoryDrawerAdapter
import app.adapter.CmsDrawerAdapter
import app.adapter.PreferencesDrawerAdapter
import app.checkout.AppStore
import app.databinding2.HomePageBinding3
import app.model.address.LabeledCount
import app.model.address.NamedId
import app.ui.dialogs.ActivityHolder
import com.cartpk.android1.R

/**
 * The start navigation drawer: header, account links, the category tree, the website, store and
 * currency choices and the CMS pages, all taken from the last home page data.
 */
class BaseFragment : Fragment() {

    lateinit var binding: HomePageBinding3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav_drawer_start, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val homePage = AppStore.homePageData
        binding.setHandler(ActivityHolder(this))
        binding.setHomePage(homePage)
        // Codes as AccountLinksBinding opens them: 101 dashboard ... 106 wish list, 107 downloads, 108 scanner.
        binding.categoryList.adapter = AccountDrawerAdapter(this, arrayListOf(
            LabeledCount(101, getString(R.string.dashboard), 0),
            LabeledCount(102, getString(R.string.my_orders), 0),
            LabeledCount(103, getString(R.string.my_reviews), 0),
            LabeledCount(104, getString(R.string.address_book), 0),
            LabeledCount(105, getString(R.string.account_information), 0),
            LabeledCount(106, getString(R.string.my_wishlist), 0),
            LabeledCount(107, getString(R.string.my_downloadable_products), 0),
            LabeledCount(108, getString(R.string.scan_to_login), 0)
        ))
        homePage.categories?.let { binding.sectionList.adapter = CategoryDrawerAdapter(this, it) }
        // Codes as DrawerItemBinding opens them: 101 website, 102 store, 103 currency.
        view.findViewById<RecyclerView>(R.id.nav_drawer_preferences_rv).adapter = PreferencesDrawerAdapter(this, arrayListOf(
            NamedId(101, getString(R.string.website)),
            NamedId(102, getString(R.string.language)),
            NamedId(103, getString(R.string.currency))
        ))
        homePage.cmsData?.let { view.findViewById<RecyclerView>(R.id.nav_drawer_others_rv).adapter = CmsDrawerAdapter(this, it) }
    }
}
