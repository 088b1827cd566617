/*
 * Gson-mapped request body carrying a nullable key serialized as "api_key".
 */
package app.model.auth

import com.google.gson.annotations.SerializedName

data class AuthRequestModel(
    @SerializedName("api_key")
    var apiKey: String? = null
)
