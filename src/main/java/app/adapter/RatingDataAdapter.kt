/*
 * Binds each ProductRatingData into its item_rating_data row through ProductRatingBinding. The
 * given list is read directly, so the row count matches its size, and nothing is held per row
 * beyond the binding.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.user.ProductRatingData
import app.databinding2.ProductRatingBinding

/**
 * One row for each rating of a review (such as Quality 4): its name, stars and "x stars".
 */
class RatingDataAdapter(val context: Context?, val items: List<ProductRatingData>) : RecyclerView.Adapter<RatingDataAdapter.RatingDataViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RatingDataViewHolder, position: Int) {
        holder.binding?.setRatingData(items[position])
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingDataViewHolder {
        // Inflates with the adapter's own context rather than the parent's. attachToRoot is false
        // because RecyclerView adds the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_rating_data, parent, false)
        return RatingDataViewHolder(view)
    }

    class RatingDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ProductRatingBinding>(itemView)
    }
}
