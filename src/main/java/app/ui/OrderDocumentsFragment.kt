/*
 * Builds the screens behind an order's back layer links. A full-screen DialogFragment lists
 * invoices, shipments or refunds; a bottom sheet shows one document; a dialog shows a shipment's
 * tracking; another sheet lists the ordered items. The data travels as Gson JSON in each screen's
 * arguments, and every screen parses it again in onCreateView. The companion's open picks the
 * screen from the kind. Its rows and list helpers build the simple adapter that all four screens
 * use. The document sheet calls back into its parent fragment, so openDocument shows it on this
 * fragment's childFragmentManager.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TotalsAdapter
import app.databinding2.FragmentRefundDetailsBottomSheetBinding
import app.databinding2.HashLabelBindingImpl
import app.databinding2.InvoiceDetailsBinding
import app.databinding2.LabelValueBinding
import app.databinding2.OrderDetailsBinding3
import app.databinding2.OrderDetailsBinding4
import app.databinding2.OrderInvoicesBinding
import app.databinding2.OrderTotalsBinding
import app.databinding2.PriceTableBinding
import app.databinding2.ShimmerProductBinding
import app.databinding2.ShipmentDetailsBinding
import app.databinding2.TextClickBinding
import app.databinding2.TileGridBinding
import app.databinding2.TrackingDetailsBinding
import app.databinding2.TwoLineTextBinding
import com.cartpk.android1.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.CreditMemoList
import com.lorvilia.mobikul.models.user.InvoiceItem
import com.lorvilia.mobikul.models.user.OrderDetailsModel
import com.lorvilia.mobikul.models.user.ShipmentItem

/**
 * The invoices (kind 2), shipments (3) or refunds (4) of an order, as the links of the order's back
 * layer open them (argument orderDetails: the order as JSON). A row opens its document in a sheet;
 * a shipment row's second tile opens its tracking.
 */
class OrderDocumentsFragment : DialogFragment() {

    /**
     * The getter parses the JSON again on every access, so onCreateView copies it into a local
     * once.
     */
    private val order: OrderDetailsModel
        get() = BaseActivity.mGson.fromJson(requireArguments().getString("orderDetails"), OrderDetailsModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val order = order
        // Kind 2 gives invoices and 3 gives shipments. Any other value, including 4, falls to the
        // refunds layout.
        return when (requireArguments().getInt("kind")) {
            INVOICES -> DataBindingUtil.inflate<OrderInvoicesBinding>(inflater, R.layout.fragment_invoices, container, false).also {
                it.setOrderDetails(order)
                // Each row binding gets its entry and this fragment.
                list(it.root, R.id.order_invoices_rv, rows(R.layout.item_order_invoices, order.invoiceList) { row: TextClickBinding, invoice -> row.setInvoice(invoice, this) })
            }.root
            SHIPMENTS -> DataBindingUtil.inflate<OrderDetailsBinding4>(inflater, R.layout.fragment_shipments, container, false).also {
                it.setOrderDetails(order)
                list(it.root, R.id.order_shipments_rv, rows(R.layout.item_order_shipments, order.shipmentList) { row: TileGridBinding, shipment -> row.setShipment(shipment, this) })
            }.root
            else -> DataBindingUtil.inflate<OrderDetailsBinding3>(inflater, R.layout.fragment_refunds, container, false).also {
                it.setOrderDetails(order)
                list(it.root, R.id.order_refunds_rv, rows(R.layout.item_order_refunds, order.creditMemoList) { row: HashLabelBindingImpl, refund -> row.setRefund(refund, this) })
            }.root
        }
    }

    /** Opens an invoice, shipment or refund in its sheet. */
    fun openDocument(document: Any) {
        // Anything that is neither an invoice nor a shipment is treated as a refund. A
        // CreditMemoList, for example, gives kind 4.
        val kind = when (document) {
            is InvoiceItem -> INVOICES
            is ShipmentItem -> SHIPMENTS
            else -> REFUNDS
        }
        OrderDocumentSheet().apply {
            arguments = Bundle().apply {
                putInt("kind", kind)
                // The document goes in as JSON so the sheet can rebuild it from its own arguments.
                putString("document", BaseActivity.mGson.toJson(document))
            }
        }.show(childFragmentManager, OrderDocumentSheet::class.java.simpleName)
    }

    fun trackShipment(shipment: ShipmentItem) {
        // Shown on the child manager like the document sheet, so it stays tied to this fragment.
        TrackShipmentDialog().apply {
            arguments = Bundle().apply { putString("document", BaseActivity.mGson.toJson(shipment)) }
        }.show(childFragmentManager, TrackShipmentDialog::class.java.simpleName)
    }

    /**
     * These values are what the "kind" argument carries between the screens of this file.
     */
    companion object {
        const val ITEMS = 1
        const val INVOICES = 2
        const val SHIPMENTS = 3
        const val REFUNDS = 4

        /** A link of an order's back layer: 1 the ordered items, 2 invoices, 3 shipments, 4 refunds. */
        @JvmStatic
        fun open(view: View, kind: Int, order: OrderDetailsModel?) {
            // With no order loaded, a link tap opens nothing.
            if (order == null) {
                return
            }
            val args = Bundle().apply {
                putInt("kind", kind)
                putString("orderDetails", BaseActivity.mGson.toJson(order))
            }
            // Kind 1 opens the items sheet. Every other kind opens the document list, which shows
            // refunds for anything but 2 or 3.
            val screen = if (kind == ITEMS) OrderItemsSheet() else OrderDocumentsFragment()
            screen.arguments = args
            // The view's context must itself be a FragmentActivity. A wrapped context fails the
            // cast.
            screen.show((view.context as FragmentActivity).supportFragmentManager, screen::class.java.simpleName)
        }

        /** Rows of a list, each a binding of [layout] given its entry by [bind]. */
        fun <B : ViewDataBinding, T> rows(layout: Int, entries: List<T>, bind: (B, T) -> Unit) = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = entries.size

            // The holder only inflates the layout. The binding is attached when the row is bound.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // bind returns the binding a recycled view already has, or creates one. It is
                // null, and this throws, if the layout is not a data binding layout.
                val row: B = DataBindingUtil.bind(holder.itemView)!!
                bind(row, entries[position])
                // Applying the bindings at once keeps a recycled row from showing its old entry
                // for a frame.
                row.executePendingBindings()
            }
        }

        fun list(root: View, id: Int, adapter: RecyclerView.Adapter<*>) {
            root.findViewById<RecyclerView>(id).apply {
                // Every list in this file is vertical.
                layoutManager = LinearLayoutManager(root.context)
                this.adapter = adapter
            }
        }
    }
}

/**
 * One invoice, shipment or refund (argument document, as JSON; kind as in [OrderDocumentsFragment]):
 * its number, its lines and, for an invoice or refund, its totals. The icon closes the sheet; the card
 * opens a shipment's tracking, or folds an invoice's or refund's totals.
 */
class OrderDocumentSheet : BottomSheetDialogFragment() {

    /**
     * Null when the inflated layout has no view with the order_totals_rv id. onSheetClick treats
     * null as the shipment case.
     */
    private var totals: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val json = requireArguments().getString("document")
        // The kind is read the same way as in the list: 2 invoice, 3 shipment, anything else
        // refund.
        val root = when (requireArguments().getInt("kind")) {
            OrderDocumentsFragment.INVOICES -> DataBindingUtil.inflate<InvoiceDetailsBinding>(inflater, R.layout.fragment_order_invoice_details_bottom_sheet, container, false).also {
                val invoice = BaseActivity.mGson.fromJson(json, InvoiceItem::class.java)
                it.setViewModel(invoice, this)
                OrderDocumentsFragment.list(it.root, R.id.order_items_rv, OrderDocumentsFragment.rows(R.layout.item_order_invoice_items, invoice.items) { row: OrderTotalsBinding, item -> row.setItem(item) })
                // The totals use their own adapter rather than rows.
                OrderDocumentsFragment.list(it.root, R.id.order_totals_rv, TotalsAdapter(inflater.context, invoice.totals))
            }.root
            OrderDocumentsFragment.SHIPMENTS -> DataBindingUtil.inflate<ShipmentDetailsBinding>(inflater, R.layout.fragment_order_shipment_details_bottom_sheet, container, false).also {
                val shipment = BaseActivity.mGson.fromJson(json, ShipmentItem::class.java)
                it.setModel(shipment, this)
                OrderDocumentsFragment.list(it.root, R.id.order_items_rv, OrderDocumentsFragment.rows(R.layout.item_order_shipment_items, shipment.items) { row: TwoLineTextBinding, item -> row.setItem(item) })
            }.root
            else -> DataBindingUtil.inflate<FragmentRefundDetailsBottomSheetBinding>(inflater, R.layout.fragment_refund_details_bottom_sheet, container, false).also {
                val refund = BaseActivity.mGson.fromJson(json, CreditMemoList::class.java)
                it.setRefund(refund, this)
                OrderDocumentsFragment.list(it.root, R.id.order_items_rv, OrderDocumentsFragment.rows(R.layout.item_order_refund_item, refund.items) { row: PriceTableBinding, item -> row.setItem(item) })
                OrderDocumentsFragment.list(it.root, R.id.order_totals_rv, TotalsAdapter(inflater.context, refund.totals))
            }.root
        }
        // Looked up after whichever layout was inflated, so the result depends on the kind.
        totals = root.findViewById(R.id.order_totals_rv)
        return root
    }

    /** 1 the icon, 2 the card. */
    fun onSheetClick(sourceId: Int) {
        when {
            // Source 1 closes the sheet. Any other source either opens tracking or folds the
            // totals.
            sourceId == 1 -> dismiss()
            // parentFragment must be the OrderDocumentsFragment that opened the sheet. Otherwise
            // the cast throws, including when there is no parent.
            totals == null -> (parentFragment as OrderDocumentsFragment).trackShipment(BaseActivity.mGson.fromJson(requireArguments().getString("document"), ShipmentItem::class.java))
            else -> totals!!.visibility = if (totals!!.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}

/** The tracking of a shipment (argument document, as JSON): carrier, tracking number and status. */
class TrackShipmentDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val shipment = BaseActivity.mGson.fromJson(requireArguments().getString("document"), ShipmentItem::class.java)
        val binding: TrackingDetailsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_track_shipment_dialog, container, false)
        // The layout's handler is this dialog itself.
        binding.mHandler = this
        // Each tracking detail becomes one label and value row.
        OrderDocumentsFragment.list(binding.root, R.id.tracking_details_rv, OrderDocumentsFragment.rows(R.layout.item_shipment_tracking_details, shipment.tracking) { row: LabelValueBinding, detail -> row.setDetail(detail) })
        return binding.root
    }
}

/** The items of an order (argument orderDetails, as JSON); a tap on one opens its product, to review it. */
class OrderItemsSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the order's orderData.items are listed.
        val order = BaseActivity.mGson.fromJson(requireArguments().getString("orderDetails"), OrderDetailsModel::class.java)
        val root = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_order_item_list_bottom_sheet, container, false).root
        OrderDocumentsFragment.list(root, R.id.order_items_rv, OrderDocumentsFragment.rows(R.layout.item_order_items_for_review, order.orderData.items) { row: ShimmerProductBinding, item -> row.setItem(item) })
        return root
    }
}
