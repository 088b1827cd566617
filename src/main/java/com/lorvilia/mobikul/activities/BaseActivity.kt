package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.checkout.ProductCache
import app.checkout.SessionUtils
import com.google.gson.Gson
import com.lorvilia.mobikul.scanner.ScannerActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.disposables.CompositeDisposable

/**
 * Superclass of the app's activities: one toast and one dialog at a time, the requests in flight
 * (disposed with the activity), the callbacks the fragments call on their host, and the store on
 * the device shared by all screens.
 */
open class BaseActivity : AppCompatActivity() {

    var mToast: Toast? = null
    var mCustomDialog: AlertDialog? = null
    /** The hash key under which this screen's last response is cached. */
    var mHashIdentifier: String = ""
    val mCompositeDisposable = CompositeDisposable()

    var callBackForSearchView: ((Fragment) -> Unit)? = null
    var callBackForCamera: (() -> Unit)? = null
    var callBackForVoice: (() -> Unit)? = null
    var notificationCallback: (() -> Unit)? = null
    var backPressedCallback: (() -> Unit)? = null
    var cartCountCallBack: ((Int) -> Unit)? = null
    var callBackForRequestFocusHomeFrag: (() -> Unit)? = null
    var callBackForRequestFocusCatFrag: (() -> Unit)? = null
    var callBackForRequestFocusProdDetailFrag: (() -> Unit)? = null
    var callBackForRequestFocusFavourites: (() -> Unit)? = null
    var callBackForRequestFocusOrders: (() -> Unit)? = null
    var callBackForRequestFocusOrdersDetail: (() -> Unit)? = null
    var callBackForRequestFocusCartCheckout: (() -> Unit)? = null

    /** Views are inflated through ViewPump, so the default font set up by the application applies. */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
    }

    override fun onResume() {
        super.onResume()
        instance = this
    }

    override fun onDestroy() {
        mCompositeDisposable.clear()
        mCustomDialog?.dismiss()
        super.onDestroy()
    }

    /** A failed response ends the wait that blocked touches. */
    open fun onFailureResponse(response: Any) {
        flagTouchable()
    }

    fun updateCartCount(cartCount: Int) {
        SessionUtils.setCartCount(this, cartCount)
        cartCountCallBack?.invoke(cartCount)
    }

    fun flagNotTouchable() {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun flagTouchable() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /** The scanner answers with the scanned text as SCANNED_DATA. */
    fun openScanner(requestCode: Int) {
        startActivityForResult(Intent(this, ScannerActivity::class.java), requestCode)
    }

    /** Closes the fragment on top of the back stack. */
    fun removeFragment() {
        supportFragmentManager.popBackStack()
    }

    companion object {
        /** The activity last created or resumed. */
        @JvmStatic
        lateinit var instance: BaseActivity

        @JvmField
        val mGson = Gson()

        /** The store on the device, opened on first use. */
        @JvmStatic
        val productCache: ProductCache by lazy { ProductCache(instance.applicationContext) }
    }
}
