package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SearchBinding
import app.home.listeners.DeliveryChatEventListener
import app.ui.dialogs.DeliveryChatHolder
import com.cartpk.android1.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

/**
 * The chat between the customer (userId) and the delivery boys of a seller (sellerId): the
 * channel's messages as they arrive, and a box to send one.
 */
class DeliveryChatActivity : BaseActivity() {

    lateinit var mBinding: SearchBinding
    lateinit var mDatabaseReference: DatabaseReference
    private val messages = ArrayList<DataSnapshot>()
    private lateinit var listener: DeliveryChatEventListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_chat)
        mBinding.setModel(DeliveryChatHolder(this))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        mBinding.recyclerView.adapter = MessagesAdapter(messages)
        mDatabaseReference = FirebaseDatabase.getInstance().getReference("chats")
            .child(intent.getStringExtra("accountType") ?: "customer")
            .child("${intent.getStringExtra("sellerId")}_${intent.getStringExtra("userId")}")
        listener = DeliveryChatEventListener(this)
        mDatabaseReference.addChildEventListener(listener)
    }

    override fun onDestroy() {
        mDatabaseReference.removeEventListener(listener)
        super.onDestroy()
    }

    /**
     * One message: the sender's name over the text, in the title and value views of the message
     * row (its binding shows an address, so the row is filled here).
     */
    private class MessagesAdapter(val messages: List<DataSnapshot>) : RecyclerView.Adapter<MessagesAdapter.MessageHolder>() {
        class MessageHolder(view: View) : RecyclerView.ViewHolder(view) {
            val nameView: TextView = view.findViewWithTag("binding_3")
            val messageView: TextView = view.findViewWithTag("binding_5")
        }

        override fun getItemCount() = messages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MessageHolder(LayoutInflater.from(parent.context).inflate(R.layout.delivery_chat_message, parent, false))

        override fun onBindViewHolder(holder: MessageHolder, position: Int) {
            holder.nameView.text = messages[position].child("name").value?.toString()
            holder.messageView.text = messages[position].child("msg").value?.toString()
        }
    }

    companion object {
        /** A message came into the channel: it joins the list, which scrolls to it. */
        @JvmStatic
        fun openChannel(activity: DeliveryChatActivity, message: DataSnapshot) {
            activity.messages.add(message)
            activity.mBinding.recyclerView.adapter?.notifyItemInserted(activity.messages.size - 1)
            activity.mBinding.recyclerView.scrollToPosition(activity.messages.size - 1)
        }
    }
}
