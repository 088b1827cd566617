package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.RatingFormAdapter
import app.databinding2.FormInputBinding
import app.model.item.FormAddress
import app.ui.dialogs.ReviewFragmentHolder
import com.cartpk.android1.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel
import com.lorvilia.mobikul.models.product.RatingFormData

/**
 * The write-a-review sheet of a product: one rating row per rating form of the store, the review
 * text, its summary and the nickname; the binding validates and sends them.
 */
class ProductReviewFragment : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: FormInputBinding

    /** The rating rows, as the product page sent them. */
    var ratingForms: ArrayList<RatingFormData> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_create_review_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContentViewBinding.setProductId(requireArguments().getString("productId"))
        mContentViewBinding.setFormAddress(FormAddress().apply {
            productName = requireArguments().getString("productName")
            productImage = requireArguments().getString("productImage")
        })
        mContentViewBinding.setFormHandler(ReviewFragmentHolder(this))
        mContentViewBinding.ratingDataRv.layoutManager = LinearLayoutManager(context)
        loadReviews(false, false)
    }

    fun viewModel() = this

    /** The binding shows its progress bar while loading. */
    fun setLoading(loading: Boolean) = mContentViewBinding.setLoading(loading)

    /** Shows the rating rows, all unrated after a review was sent. */
    fun loadReviews(showLoader: Boolean, refresh: Boolean) {
        setLoading(showLoader)
        if (refresh) ratingForms.forEach { it.ratingValue = 0f }
        mContentViewBinding.ratingDataRv.adapter = RatingFormAdapter(context, ratingForms)
    }

    fun refreshData(showLoader: Boolean, refresh: Boolean) = loadReviews(showLoader, refresh)

    /** The customer confirmed leaving the form. */
    fun onConfirm() = dismiss()

    companion object {
        fun newInstance(productDetails: ProductDetailsPageModel) = ProductReviewFragment().apply {
            ratingForms = productDetails.ratingFormData
            arguments = Bundle().apply {
                putString("productId", productDetails.id)
                putString("productName", productDetails.name)
            }
        }
    }
}
