package app.ui

import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AdditionalInfoAdapter
import app.adapter.HorizontalProductAdapter
import app.adapter.ProductImagePagerAdapter
import app.checkout.SessionUtils
import app.databinding2.ProductDetailsBinding
import app.ui.dialogs.ProductDetailsPresenter
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * The product page: loads the product named by the "productId" argument from the shop server and
 * shows it, with its gallery, options, quantity, buy bar, wish list, alerts, sections and related
 * products. It runs inside HomeActivity and inside ProductDetailsActivity.
 */
class ProductAttributeHost : Fragment() {

    lateinit var binding: ProductDetailsBinding
    lateinit var presenter: ProductDetailsPresenter

    /** The binding under the other names the page's listeners use. */
    fun binding() = binding
    val mContentViewBinding get() = binding
    val contentViewBinding get() = binding
    fun getContentBinding() = binding

    val productId: String
        get() = arguments?.getString("productId") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_product_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = ProductDetailsPresenter(this)
        binding.setViewModel(presenter)
        binding.setProductName(arguments?.getString("productName"))
        (activity as? HomeActivity)?.let { home ->
            binding.root.findViewById<View>(R.id.layout_search_bar_product_detail)?.setOnClickListener(SearchClickListener2(this, home))
            home.onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this, true))
        }
        loadData()
    }

    fun loadData() {
        val context = context ?: return
        binding.setLoading(true)
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .getProductPageData(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context),
                SessionUtils.getQuoteId(context), SessionUtils.getCurrencyCode(context),
                resources.displayMetrics.widthPixels, productId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ProductDetailsObserver(context, false, this))
    }

    /** The floating buy bar follows the scroll once the page has an answer. */
    fun initProductDependencies() {
        binding.scrollView.setOnScrollChangeListener(ScrollBuyBarListener(this, Rect()))
    }

    fun showProductDetails(productDetails: ProductDetailsPageModel) {
        binding.setProductDetails(productDetails)
        binding.executePendingBindings()
        binding.viewPager.adapter = ProductImagePagerAdapter(context, productDetails.name, productDetails.imageGallery)
        binding.recyclerFirst.adapter = AdditionalInfoAdapter(requireContext(), productDetails.additionalInformation)
        binding.recyclerSecond.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerSecond.adapter = HorizontalProductAdapter(requireContext(), productDetails.relatedProductList)
        binding.root.post(BuyLayoutUpdater(this, Rect()))
        updateSelection()
    }

    /**
     * Reads the chosen quantities of the grouped rows (each row tagged with its product id) into the
     * parameters sent with add to cart and add to wish list.
     */
    fun updateSelection() {
        val params = JSONObject()
        val quantities = JSONObject()
        for (i in 0 until binding.layoutFourth.childCount) {
            val row = binding.layoutFourth.getChildAt(i)
            val qty = row.findViewById<TextView>(R.id.qty_et) ?: continue
            quantities.put(row.tag.toString(), qty.text.toString())
        }
        if (quantities.length() > 0) params.put("superGroup", quantities)
        presenter.productParamsJSON = params
    }

    /** The swatch lists of a configurable product's attributes, in attribute order. */
    val attributeSwatchLists = ArrayList<View>()

    /** A swatch choice shows the next attribute's list, so options are chosen one attribute after another. */
    fun showAttribute(position: Int) {
        attributeSwatchLists.getOrNull(position)?.visibility = View.VISIBLE
    }

    /** The AR card asks for the camera and storage (request 1011); the AR view opens once all are granted. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1011 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) presenter.openArView()
    }

    fun updateCartCount(cartCount: Int) {
        (activity as BaseActivity).updateCartCount(cartCount)
    }
}
