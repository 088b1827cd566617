/*
 * Overrides onNext and onError with empty bodies that never call super, so the base handling of
 * results and errors does not run.
 */
package app.home.listeners

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.network.ResponseObserver
import com.lorvilia.mobikul.models.BaseModel

class IgnoringModelObserver(activity: FragmentActivity,context:Context,showProgress:Boolean) : ResponseObserver<BaseModel>(context,showProgress) {
    override fun onNext(model: BaseModel) {

    }
    override fun onError(error: Throwable) {
    }
}
