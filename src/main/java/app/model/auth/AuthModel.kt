/*
 * Gson-mapped response holding a nullable token read from the "token" key.
 */
package app.model.auth

import com.google.gson.annotations.SerializedName

data class AuthModel(
    @SerializedName("token")
    var token: String? = null
)
