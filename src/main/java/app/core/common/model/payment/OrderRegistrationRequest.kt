package app.core.common.model.payment

/**
 * The body of the payment gateway's order registration; nothing builds one yet, so it has no fields.
 */
class OrderRegistrationRequest
