/*
 * Shows ReviewsListItem entries as rows, each bound to its review and to a ContextHolder3 built
 * from the adapter's Context. Rows come from the reviews list layout and are bound immediately
 * through executePendingBindings.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ReviewItemBinding
import app.ui.dialogs.ContextHolder3
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.user.ReviewsListItem

class ReviewsAdapter(val context: Context, val listData: ArrayList<ReviewsListItem>) :
        RecyclerView.Adapter<ReviewsAdapter.ReviewsViewHolder>() {

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: ReviewsViewHolder, position: Int) {
        holder.binding?.apply {
            // let only renames position to pos, so the review and presenter are set for the same
            // index; for example, position 2 binds listData[2].
            position.let { pos ->
                setReview(listData[pos])
                setPresenter(ContextHolder3(context))
            }
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewsViewHolder =
            ReviewsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_reviews_list, parent, false))

    class ReviewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<ReviewItemBinding>(view)
    }
}
