/*
 * Shows WishListItem entries as wish list rows. Each row is bound to its index, its item and a new
 * WishlistToCartHelper that holds the WishListFragment and the Context, and that Context also
 * inflates the rows.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.WishListItemBinding
import app.ui.WishListFragment
import app.ui.dialogs.WishlistToCartHelper
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.user.WishListItem

class WishListAdapter(val listener: WishListFragment, val listData: ArrayList<WishListItem>, val context: Context) :
        RecyclerView.Adapter<WishListAdapter.WishListViewHolder>() {

    /**
     * Counts entries live. After a removal the adapter must be notified, or positions bound
     * earlier will point at shifted items.
     */
    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: WishListViewHolder, position: Int) {
        val item = listData[position]
        holder.binding?.apply {
            // The row position, e.g. 0 for the first row, is what a remove takes out of the list.
            setPosition(position)
            setWishListItem(item)
            // The helper is built on each bind, so every row's helper carries the fragment that
            // shows the list.
            setItemViewModel(WishlistToCartHelper(listener, context))
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishListViewHolder =
            WishListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_wish_list, parent, false))

    class WishListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<WishListItemBinding>(view)
    }
}
