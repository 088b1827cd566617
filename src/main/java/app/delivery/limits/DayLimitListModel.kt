/*
 * Gson-mapped entry for one delivery day: its index, formatted and raw date, and its time windows,
 * which start as an empty list rather than null.
 */
package app.delivery.limits

import com.google.gson.annotations.SerializedName

data class DayLimitListModel(@SerializedName("day_index") var dayIndex: Int? = null,
                             @SerializedName("date_formatted") var dateFormatted: String? = null,
                             @SerializedName("date") var date: String? = null,
                             @SerializedName("time_limits") var timeLimits: ArrayList<TimeLimitsModel> = ArrayList())
