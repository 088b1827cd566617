package app.delivery.limits

/**
 * One day of the delivery slots the delivery date service lists; nothing reads its fields yet.
 */
class ShippingDayLimits
