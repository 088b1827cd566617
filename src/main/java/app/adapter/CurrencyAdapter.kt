/*
 * Lists the given currencies in item_nav_drawer_currencies rows, inflated with the sheet
 * fragment's context. Each bind sets the row's currency and a fresh EmptyHolder2 as its handler,
 * then applies both at once. The row count is the list's size, read on each call.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CurrencyBinding2
import app.ui.CurrencySheetFragment
import app.ui.dialogs.EmptyHolder2
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.homepage.Currency

/**
 * One row per currency the store allows; a tap on a row switches to its currency.
 */
class CurrencyAdapter(private val fragment: CurrencySheetFragment, private val listData: ArrayList<Currency>) :
        RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder>() {

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        holder.binding?.apply {
            setCurrency(listData[position])
            setCurrencyHandler(EmptyHolder2())
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder =
            CurrencyViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_nav_drawer_currencies, parent, false))

    class CurrencyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // When this is null, the ?.apply in onBindViewHolder skips the row and leaves it as
        // inflated.
        val binding = DataBindingUtil.bind<CurrencyBinding2>(view)
    }
}
