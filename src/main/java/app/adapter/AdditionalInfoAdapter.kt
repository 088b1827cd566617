/*
 * Shows a list of AdditionalInformationData entries in a RecyclerView, one
 * item_product_additional_info row per entry. onCreateViewHolder inflates the row, and the holder
 * attaches a data binding to it. onBindViewHolder then hands the entry at that position to the
 * binding and applies it at once.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AdditionalInfoBinding
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.product.AdditionalInformationData

class AdditionalInfoAdapter(
    private val context: Context,
    private val listData: ArrayList<AdditionalInformationData>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The count follows the list reference passed in, so a caller that changes that list must
     * notify the adapter itself.
     */
    override fun getItemCount(): Int = listData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AdditionalInfoViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_product_additional_info, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AdditionalInfoViewHolder).binding?.apply {
            setInfo(listData[position])
            // Applies the new entry right away, so a recycled row does not show the previous one
            // for a frame.
            executePendingBindings()
        }
    }


    class AdditionalInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: AdditionalInfoBinding? = DataBindingUtil.bind(itemView)
    }
}
