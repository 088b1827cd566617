/*
 * Shows NotificationList entries as rows of a notification list, inflated from a plain Context
 * rather than a fragment. Each bound row receives its notification and a new EmptyMarker as its
 * handler. Bindings are executed at once so recycled rows show current data.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.NotificationBinding
import app.ui.dialogs.EmptyMarker
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.extra.NotificationList

class NotificationAdapter(val context: Context, val listData: ArrayList<NotificationList>) :
    RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // The binding is nullable, so ?.apply leaves the row untouched when no binding was made
        // for its view.
        holder.binding?.apply {
            setNotifications(listData[position])
            setNotificationHandler(EmptyMarker())
            executePendingBindings()
        }
    }

    /**
     * An empty listData yields no rows, so this is not called until the list holds at least one
     * entry.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_notification_list,
                parent,
                false
            )
        )

    class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<NotificationBinding>(view)
    }
}
