/*
 * Jackson maps the order detail response: the header fields, the methods and addresses as text, an
 * OrderData with the lines and totals, and lists of delivery boys, invoices, shipments and credit
 * memos. Each nested object and list starts non-null and empty, so when a key is missing a screen
 * can still read it without a null check.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * An order with its lines, addresses, documents and delivery boys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderDetailsModel : BaseModel() {

    @JsonProperty("incrementId")
    var incrementId: String = ""

    @JsonProperty("orderDate")
    var orderDate: String = ""

    @JsonProperty("state")
    var state: String = ""

    @JsonProperty("statusLabel")
    var statusLabel: String = ""

    @JsonProperty("canReorder")
    var canReorder: Boolean = false

    @JsonProperty("shippingMethod")
    var shippingMethod: String = ""

    @JsonProperty("paymentMethod")
    var paymentMethod: String = ""

    /**
     * Each address comes as one text string, not as AddressData. Only adminAddress may be null.
     */
    @JsonProperty("shippingAddress")
    var shippingAddress: String = ""

    @JsonProperty("billingAddress")
    var billingAddress: String = ""

    @JsonProperty("adminAddress")
    var adminAddress: String? = ""

    @JsonProperty("orderData")
    var orderData: OrderData = OrderData()

    @JsonProperty("deliveryBoys")
    var deliveryBoys: ArrayList<DeliveryBoys> = ArrayList()

    /**
     * InvoiceItem and ShipmentItem just extend InvoiceDetailsData and ShipmentDetailsData, so each
     * entry already holds its lines plus its totals or tracking.
     */
    @JsonProperty("invoiceList")
    var invoiceList: ArrayList<InvoiceItem> = ArrayList()

    @JsonProperty("shipmentList")
    var shipmentList: ArrayList<ShipmentItem> = ArrayList()

    @JsonProperty("creditMemoList")
    var creditMemoList: ArrayList<CreditMemoList> = ArrayList()

    /**
     * refundedTotal is text as the response sends it; it is not summed from creditMemoList.
     */
    @JsonProperty("refundedTotal")
    var refundedTotal: String = ""
}
