/*
 * Shows the given reviews one per item_product_review row, binding each ProductReviewData into
 * ProductReviewBinding2. Rows are inflated with the parent's context, so the adapter needs no
 * context of its own.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ProductReviewBinding2
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.product.ProductReviewData

/** The product page's reviews, one row each. */
class ProductReviewListAdapter(private val reviews: ArrayList<ProductReviewData>) : RecyclerView.Adapter<ProductReviewListAdapter.ReviewViewHolder>() {

    override fun getItemCount() = reviews.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReviewViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_review, parent, false))

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        holder.binding?.setReview(reviews[position])
        // Applies the review now, so a recycled row doesn't briefly keep the previous review's
        // text.
        holder.binding?.executePendingBindings()
    }

    class ReviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<ProductReviewBinding2>(view)
    }
}
