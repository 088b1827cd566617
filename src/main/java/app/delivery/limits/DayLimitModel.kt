/*
 * Gson model of one delivery-limit rule, with each field bound to the JSON key named in its
 * SerializedName. Because every constructor parameter has a default, a key absent from the JSON
 * leaves that default in place: null for the scalar fields and an empty list for the list fields.
 * dayLimits nests DayLimitListModel entries, each carrying its own TimeLimitsModel windows.
 */
package app.delivery.limits

import com.google.gson.annotations.SerializedName

data class DayLimitModel(
    @SerializedName("method") var method: String? = null,
    @SerializedName("entity_id") var entityId: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("methods") var methods: String? = null,
    @SerializedName("active") var active: Boolean? = null,
    @SerializedName("sort_order") var sortOrder: Int? = null,
    @SerializedName("future_days_limit") var futureDaysLimit: Int? = null,
    @SerializedName("start_days_limit") var startDaysLimit: Int? = null,
    @SerializedName("shipping_methods_choice_limiter") var shippingMethodsChoiceLimiter: Int? = null,
    @SerializedName("working_days") var workingDays: String? = null,
    @SerializedName("cut_off_time") var cutOffTime: String? = null,
    @SerializedName("quotes_scope") var quotesScope: Int? = null,
    @SerializedName("store_ids") var storeIds: ArrayList<Int> = ArrayList(),
    @SerializedName("customer_group_ids") var customerGroupIds: ArrayList<String> = ArrayList(),
    @SerializedName("day_limits") var dayLimits: ArrayList<DayLimitListModel> = ArrayList()
)
