package app.delivery.limits

/** One delivery method of the delivery date service, with its days and their time slots. */
typealias ShippingDayLimits = DayLimitModel
