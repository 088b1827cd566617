/*
 * Subscribes to BaseModel responses through ResponseObserver, passing the context and transparency
 * flag on; onNext and onError are overridden with empty bodies, so neither calls the superclass
 * handling.
 */
package app.ui.dialogs

import android.content.Context

import androidx.fragment.app.FragmentActivity

import app.network.ResponseObserver
import com.lorvilia.mobikul.models.BaseModel

class BaseModelSubscriber(
    fragmentActivity: FragmentActivity,
    context: Context,
    makeTransparent: Boolean
) : ResponseObserver<BaseModel>(context, makeTransparent) {
    override fun onNext(baseModel: BaseModel) {}

    override fun onError(e: Throwable) {}
}
