package app.checkout

import android.content.Context
import com.cartpk.android1.R
import java.io.IOException

/** Turns a failed request into the message the error dialogs show. */
object NetworkErrorHelper {

    /** No connection (an I/O failure) reads "you are offline"; any other failure, a server fault. */
    @JvmStatic
    fun getErrorMessage(context: Context?, error: Throwable): String? = context?.getString(
        if (error is IOException) R.string.you_are_offline else R.string.something_went_wrong)
}
