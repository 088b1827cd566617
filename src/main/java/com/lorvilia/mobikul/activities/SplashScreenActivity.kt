package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.checkout.AppStore
import app.checkout.SessionUtils
import app.checkout.ViewUtils
import app.databinding2.LoaderBinding
import app.network.ResponseObserver
import com.cartpk.android1.R
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The launcher: shows the logo while the home page loads, then opens HomeActivity with that page.
 * Restarts after a store, website or currency change come back here, so the page is loaded again.
 */
class SplashScreenActivity : BaseActivity() {

    lateinit var mContentViewBinding: LoaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        mContentViewBinding.setLoading(true)
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .getHomePageData(
                "",
                SessionUtils.getCustomerToken(this),
                SessionUtils.getCustomerId(this),
                SessionUtils.getStoreId(this),
                SessionUtils.getCustomerGroup(this),
                SessionUtils.getStoreCode(this),
                ViewUtils.screenWidth,
                ViewUtils.screenDensity,
                0,
                "",
                SessionUtils.getCurrencyCode(this),
                SessionUtils.getQuoteId(this)
            )
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<HomePageDataModel>(this, false) {
                override fun onNext(value: HomePageDataModel) {
                    super.onNext(value)
                    // A failed reply opens the home screen empty; HomeFragment then loads and shows
                    // the error itself.
                    openHome(if (value.success) value else null)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    openHome(null)
                }
            })
    }

    private fun openHome(homePageData: HomePageDataModel?) {
        val intent = Intent(this, HomeActivity::class.java)
        // Screens opened under the earlier website or currency go, so Back cannot return to them.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        homePageData?.let {
            // The drawer reads the stored page when the home screen builds it.
            AppStore.homePageData = it
            intent.putExtra("homePageData", it)
            intent.putExtra("isFreshHomePageData", true)
        }
        startActivity(intent)
        finish()
    }
}
