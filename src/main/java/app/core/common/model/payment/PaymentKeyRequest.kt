package app.core.common.model.payment

/**
 * The body of the payment gateway's payment key request; nothing builds one yet, so it has no fields.
 */
class PaymentKeyRequest
