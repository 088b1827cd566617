/*
 * Base RxJava observer for BaseModel responses. On subscribe it registers the disposable with a
 * BaseActivity and can block touches on the window, and onNext, onComplete and onError each call
 * ViewUtils.enableTouchEvents. Successful results are stored as JSON in the shared product cache,
 * keyed by the activity's hash identifier and tagged with the response eTag. Exceptions in these
 * handlers are caught and printed rather than passed on.
 */
package app.network

import android.content.Context
import android.view.WindowManager

import app.checkout.ViewUtils

import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Default observer for retrofit calls; subclasses override it to handle responses.
 *
 * @param R the response model type
 */
open class ResponseObserver<R> (val context : Context, val lockTouch : Boolean ) : Observer<R> where R : BaseModel {
    override fun onComplete() {
        ViewUtils.enableTouchEvents(context)
    }

    override fun onSubscribe(disposable: Disposable) {
        try {
            // Registering in the activity's CompositeDisposable ties this subscription to whatever
            // disposes that composite.
            if (context is BaseActivity) {
                context.mCompositeDisposable.add(disposable)
            }
            if(!lockTouch){
                return
            }
            // When lockTouch is true and the context is not a BaseActivity, the cast throws. The
            // inner catch prints it and no flag is set.
            try {
                (context as BaseActivity).window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }


        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onNext(value: R) {
        try{
            ViewUtils.enableTouchEvents(context)
            if(value.success){
                // Successful responses are cached under the activity's hash identifier
                if((context as BaseActivity).mHashIdentifier.isNotEmpty()) {
                    BaseActivity.productCache.put(
                        context.mHashIdentifier,
                        value.eTag,
                        BaseActivity.mGson.toJson(value)
                    )
                }
            }
        }catch (ex : Exception){
            ex.printStackTrace()
        }
    }

    override fun onError(e: Throwable) {
        ViewUtils.enableTouchEvents(context)
        e.printStackTrace()
    }

}
