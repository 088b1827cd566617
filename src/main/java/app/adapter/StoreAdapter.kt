/*
 * Builds a tree of stores for the store sheet. A StoreData with child stores gets a nested
 * StoreAdapter over them, and a row without children gets a StoreClickListener2. Expanding takes
 * two steps: StoreClickListener stores the tapped position in expandedPosition and refreshes the
 * adapter. The next bind of that position then flips isExpanded, rotates the arrow and plays a
 * slide animation. Expanded state lives on the StoreData items, and each nested adapter keeps its
 * own expandedPosition.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.StoreListBinding
import app.ui.StoreSheetFragment
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.homepage.StoreData

class StoreAdapter(
    val fragment: StoreSheetFragment,
    private var listData: ArrayList<StoreData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        StoreViewHolder(
            LayoutInflater.from(fragment.context)
                .inflate(R.layout.item_nav_drawer_stores, parent, false)
        )

    override fun getItemCount(): Int = listData.size

    /**
     * -1 means no toggle is pending. It is public so StoreClickListener can set it. For example, a
     * tap on row 2 sets 2, and the rebind of row 2 flips that store and resets it to -1.
     */
    var expandedPosition = -1
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StoreViewHolder).binding?.apply {
            store = listData[position]
            // A null list and an empty list both count as zero children, so such rows take the
            // leaf branch below.
            if ((listData[position].stores?.size ?: 0) > 0) {
                // A new child adapter is built on each bind of a parent row, so its
                // expandedPosition starts at -1 every time.
                storeList.adapter = listData[position].stores?.let {
                    StoreAdapter(
                        fragment, it
                    )
                }
                // Lets the nested list move with the outer sheet instead of scrolling on its own.
                storeList.isNestedScrollingEnabled = false

                // The flip happens during bind, once per tap; the stored position is cleared
                // so later rebinds leave isExpanded as it is.
                if (expandedPosition == position) {
                    this@StoreAdapter.expandedPosition = -1
                    if (listData[position].isExpanded) {
                        val otherBottomToop = AnimationUtils.loadAnimation(
                            fragment.context,
                            R.anim.slide_up
                        )
                        listData[position].isExpanded = false
                        // Rotation 0 marks collapsed here and 90 marks expanded, matching the
                        // slide animation chosen in each branch.
                        storeImage.rotation = 0f
                        storeList.startAnimation(otherBottomToop)
                    } else {
                        val otherBottomToop = AnimationUtils.loadAnimation(
                            fragment.context,
                            R.anim.slide_down
                        )
                        listData[position].isExpanded = true
                        storeImage.rotation = 90f
                        storeList.startAnimation(otherBottomToop)
                    }
                }
                // The listener reads adapterPosition at tap time rather than the bound position,
                // so it stays right if rows shift after binding.
                storeContainer.setOnClickListener(StoreClickListener(this@StoreAdapter, holder))
            } else {
                // Leaf rows get the StoreData item captured at bind time.
                storeContainer.setOnClickListener(
                    StoreClickListener2(
                        this@StoreAdapter,
                        listData[position],
                        holder
                    )
                )
            }

            // Runs after both branches, so store and the click wiring are applied in the same
            // pass.
            executePendingBindings()
        }
    }

    class StoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: StoreListBinding? = DataBindingUtil.bind(itemView)
    }
}
