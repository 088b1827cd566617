/*
 * Turns a tap on a parent store row into a pending toggle, which StoreAdapter applies when it next
 * binds that position.
 */
package app.adapter

import android.view.View

class StoreClickListener(private val mAdapter : StoreAdapter, private val viewHolder: StoreAdapter.StoreViewHolder) : View.OnClickListener{
    override fun onClick(v: View?) {
        mAdapter.expandedPosition = viewHolder.adapterPosition
        // A full refresh makes the tapped row rebind, and that bind carries out the toggle.
        mAdapter.notifyDataSetChanged()
    }
}
