/*
 * A RecyclerView adapter that shows each label string as a row inflated from
 * camera_simple_spinner_item. Binding a row sets its text and attaches a ResultClickListener that
 * carries the row position.
 */
package app.result.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cartpk.android1.R

class LabelAdapter(val context: Context?, private val labelList: List<String>) : RecyclerView.Adapter<LabelAdapter.LabelViewHolder>() {

    override fun getItemCount(): Int {
        return labelList.size
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        val labelView: TextView = holder.itemView.findViewById(R.id.label_tv)
        // The same position indexes labelList here and the activity's searchResults in the
        // listener, so the two lists must line up item for item.
        labelView.text = labelList[position]
        (holder.itemView.findViewById<View>(R.id.label_tv)).setOnClickListener(ResultClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.camera_simple_spinner_item, parent, false)
        return LabelViewHolder(view)
    }

    inner class LabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
} // End of Class.
