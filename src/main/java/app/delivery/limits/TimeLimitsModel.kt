/*
 * Gson model for one delivery time window: from, to and extra charge, all optional strings.
 */
package app.delivery.limits

import com.google.gson.annotations.SerializedName

data class TimeLimitsModel(@SerializedName("from") var from: String? = null,
                           @SerializedName("to") var to: String? = null,
                           @SerializedName("extra_charge") var extraCharge: String? = null)
