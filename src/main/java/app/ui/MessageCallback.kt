/*
 * Retrofit callback for an auth request: a successful response with a body stores its token as the
 * payment fragment's paymentMethod and shows that value in a short toast.
 */
package app.ui

import android.widget.Toast
import app.model.auth.AuthModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MessageCallback(val paymentFragment: PaymentFragment) : Callback<AuthModel>{
    override fun onResponse(call: Call<AuthModel>, response: Response<AuthModel>) {
        if (response.isSuccessful) {
            // A null body leaves paymentMethod unchanged and shows nothing.
            response.body()?.run {
                paymentFragment.paymentMethod = (token)
                Toast.makeText(paymentFragment.requireContext(), paymentFragment.paymentMethod, Toast.LENGTH_SHORT).show()
            }
        }
    }
    override fun onFailure(call: Call<AuthModel>, t: Throwable) {
        // Failures are ignored
    }
}
