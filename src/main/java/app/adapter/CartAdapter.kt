/*
 * Lists cart items in a RecyclerView for the cart and checkout fragment, binding each item to a
 * row and building the row's table of selected options and its messages by hand. Binding also
 * keeps the fragment's downloadable-products flag on cartDetails up to date, so the fragment must
 * have cartDetails set and be attached before rows are bound. The items property and hasQtyChanged
 * read the same list the rows show, so a quantity flag set on an item is seen by hasQtyChanged.
 */
package app.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.catalog.CartItem
import app.checkout.ViewUtils
import app.databinding2.CartTotalsBinding
import app.ui.CartCheckoutFragment
import app.ui.dialogs.CartItemClickListener
import io.github.inflationx.calligraphy3.TypefaceUtils

class CartAdapter(private val fragment: CartCheckoutFragment, private val cartItems: ArrayList<CartItem>, private val showThreshold: Boolean) : RecyclerView.Adapter<CartAdapter.CartViewHolder>() {

    /**
     * Returns the adapter's own list rather than a copy, so callers work on the same list the rows
     * show.
     */
    val items get() = cartItems

    /**
     * True as soon as one item has its quantity-changed flag set; an empty cart gives false.
     */
    fun hasQtyChanged(): Boolean {
        for (cartFeed in cartItems) {
            if (cartFeed.isCartItemQtyChanged) {
                return true
            }
        }
        return false
    }

    class CartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: CartTotalsBinding?

        init {
            binding = DataBindingUtil.bind(view)
        }
    }

    override fun getItemCount(): Int {
        return cartItems.size
    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        val cartItem = cartItems[position]
        // The threshold variable gets the row's position, not a value taken from the item.
        holder.binding?.setThreshold(position)
        holder.binding?.setCartItem(cartItem)
        // Once any item is downloadable the flag stays true. It is set from every item in the
        // cart, bound or not.
        if (!fragment.contentViewBinding.cartDetails!!.containsDownloadableProducts) {
            fragment.contentViewBinding.cartDetails!!.containsDownloadableProducts = cartItems.any { it.typeId == "downloadable" }
        }
        // Rows are recycled, so option rows and messages added for an earlier item are cleared
        // before this item's are added; without this they would pile up.
        holder.binding?.totalsTable?.removeAllViews()
        // A null option list counts as zero options, so no rows are added.
        if ((cartItem.optionItems?.size ?: 0) > 0) {
            for (i in 0 until (cartItem.optionItems?.size ?: 0)) {
                val optionItem = cartItem.optionItems?.get(i)

                // One table row per option, with a label column a quarter of the screen wide and a
                // value column screenWidth / 3.5 wide. With screenWidth 1080 the widths are 270
                // and 308, since 1080 / 3.5 = 308.57 is truncated.
                var tableRow: TableRow? = TableRow(fragment.context)
                tableRow!!.layoutParams = TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                tableRow.gravity = Gravity.CENTER_VERTICAL

                var name: TextView? = TextView(fragment.context)
                name!!.layoutParams = TableRow.LayoutParams(ViewUtils.screenWidth / 4,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                name.setPadding(0, 12, 0, 0)
                // Label
                name.textSize = 12f
                name.setTextColor(ContextCompat.getColor(fragment.context!!, R.color.text_color_secondary))
                name.typeface = TypefaceUtils.load(fragment.context!!.assets, "fonts/Montserrat-SemiBold.ttf")
                // The label is followed by the colon string resource.
                name.text = optionItem?.label + fragment.getString(R.string.colon)
                tableRow.addView(name)

                name = TextView(fragment.context)
                name!!.layoutParams = TableRow.LayoutParams((ViewUtils.screenWidth / 3.5).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                name.setPadding(10, 12, 10, 0)
                // Value
                name.textSize = 12f
                name.setTextColor(ContextCompat.getColor(fragment.context!!, R.color.text_color_primary))
                name.typeface = TypefaceUtils.load(fragment.context!!.assets, "fonts/Montserrat-SemiBold.ttf")
                // Several values go on separate lines, so values "Red" and "Large" give
                // "Red\nLarge". With a single value the loop from 1 does not run and that value is
                // shown as is.
                var optionValue = optionItem?.value?.get(0)
                for (j in 1 until (optionItem?.value?.size ?: 0)) {
                    optionValue += "\n" + (optionItem?.value?.get(j) ?: "")
                }
                name.text = optionValue
                tableRow.addView(name)

                holder.binding?.totalsTable?.addView(tableRow)
            }
        }


        if (!cartItem.messages.isEmpty()) {
            for (message in cartItem.messages) {
                val mes = TextView(fragment.context)
                mes.text = message.text
                mes.textSize = 12f
                mes.setPadding(10, 5, 10, 5)
                // Only the type "error" is shown in red; any other type is shown in orange.
                if (message.type == "error") {
                    mes.setTextColor(ContextCompat.getColor(fragment.context!!, android.R.color.holo_red_light))
                } else {
                    mes.setTextColor(ContextCompat.getColor(fragment.context!!, android.R.color.holo_orange_light))
                }
                // Under the options, in the table that is cleared above when the row is bound again.
                holder.binding?.totalsTable?.addView(mes)
            }
        }

        // A new click listener over the fragment is set on each bind.
        holder.binding?.setCartSummary(CartItemClickListener(fragment))
        holder.binding?.setShowThreshold(showThreshold)
        cartItems[position].qty = cartItem.qty
        // Runs the pending bindings now, so the table visibility set below is not overwritten
        // later by the binding.
        holder.binding?.executePendingBindings()
        // The binding hides the table of an item without options; its messages keep it shown.
        if (cartItem.messages.isNotEmpty()) holder.binding?.totalsTable?.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        // Inflates with the fragment's context, so the fragment must be attached when rows are
        // created.
        return CartViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_cart_checkout_list, parent, false))
    }

}
