/*
 * Lists the user's downloadable items, one item_my_downloadable_products row per DownloadsList.
 * Each bind gives the row its entry and a new DownloadableProductsHolder built on the owning
 * activity, then applies the binding at once. The activity is needed both to inflate rows and to
 * create those handlers.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.DownloadItemBinding
import app.ui.dialogs.DownloadableProductsHolder
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity
import com.lorvilia.mobikul.models.user.DownloadsList

class DownloadableProductsAdapter(

    private val activity: MyDownloadableProductsActivity,
    private val listData: ArrayList<DownloadsList>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = listData.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DownloadableProductViewHolder(
            LayoutInflater.from(activity).inflate(
                R.layout.item_my_downloadable_products,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DownloadableProductViewHolder).binding?.apply {
            setDownloads(listData[position])
            // A new handler is built on every bind, including rebinds of recycled rows, so no
            // handler outlives its row's binding.
            setDownloadHandler(DownloadableProductsHolder(activity))
            // Applies the entry and handler now, so a recycled row never shows the previous
            // download.
            executePendingBindings()
        }
    }

    class DownloadableProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: DownloadItemBinding? = DataBindingUtil.bind(view)
    }
}
