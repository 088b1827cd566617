/*
 * Lists the rating fields of a review form, binding one RatingFormData per row through
 * RatingBinding. The data property returns the same list the rows are bound to. Callers therefore
 * read the very objects the rows display, not a copy.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.product.RatingFormData
import app.databinding2.RatingBinding

class RatingFormAdapter(val context: Context?, val items: ArrayList<RatingFormData>) : RecyclerView.Adapter<RatingFormAdapter.RatingViewHolder>() {

    val data get() = items

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        // This local data shadows the data property and holds only the current row's element.
        val data = items[position]
        holder.binding?.setRatingForm(data)
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_product_create_review_rating, parent, false)
        return RatingViewHolder(view)
    }

    class RatingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<RatingBinding>(itemView)
    }
}
