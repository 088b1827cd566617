/*
 * A ResponseObserver for BaseModel responses that passes context and lockTouch to its parent and
 * adds nothing.
 */
package app.checkout

import android.content.Context
import app.network.ResponseObserver
import com.lorvilia.mobikul.models.BaseModel

class BaseModelRequest(appContext: Context, context: Context, lockTouch : Boolean) : ResponseObserver<BaseModel>(context, lockTouch) {

}
