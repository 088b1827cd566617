/*
 * Works the same as IgnoringModelObserver: the empty onNext and onError overrides never call
 * super, so the base ResponseObserver handling does not run.
 */
package app.home.listeners

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.network.ResponseObserver
import com.lorvilia.mobikul.models.BaseModel

class SilentModelObserver(activity: FragmentActivity, context: Context, showProgress:Boolean): ResponseObserver<BaseModel>(context,showProgress) {

    override fun onNext(model: BaseModel) {
        // Silently ignore
    }

    override fun onError(error: Throwable) {
        // Silently ignore
    }
}
