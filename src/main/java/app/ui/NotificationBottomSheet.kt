/*
 * Fetches the store's notification list and shows it in a recycler. Without results it shows an
 * empty layout instead, with a toast when there is a message. onCreateView only inflates the
 * binding. onViewCreated wires the list handler and layout manager, turns loading on and
 * subscribes, keeping the Disposable so onDestroyView can cancel it. Each callback turns loading
 * off before choosing between the adapter and the empty state.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.NotificationAdapter
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.databinding2.ConstraintListBinding
import app.network.ResponseObserver
import app.ui.dialogs.NotificationsHandler
import app.util.AlertUtils
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.extra.NotificationListResponseModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The store's notifications over the home screen; a notification opens what it is about, and
 * the back button of the list closes it. With none, the empty state shows instead.
 */
class NotificationBottomSheet : Fragment() {

    /**
     * Assigned in onCreateView and read by every later step.
     */
    lateinit var contentViewBinding: ConstraintListBinding

    private var notificationRequest: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_bottom_sheet, container, false)
        return contentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fails if the fragment is hosted by an activity that is not a BaseActivity.
        val activity = requireActivity() as BaseActivity
        contentViewBinding.setListHandler(NotificationsHandler(activity))
        contentViewBinding.itemsRecycler.layoutManager = LinearLayoutManager(activity)
        contentViewBinding.setLoading(true)
        // The request depends only on the store id from the session.
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .getNotificationList(SessionUtils.getStoreId(activity))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { notificationRequest = it }
            .subscribe(object : ResponseObserver<NotificationListResponseModel>(activity, false) {
                override fun onNext(value: NotificationListResponseModel) {
                    super.onNext(value)
                    contentViewBinding.setLoading(false)
                    // Success with an empty list shows the empty layout and no toast. A failure
                    // shows the empty layout and the server's message.
                    if (value.success && value.notificationList.isNotEmpty()) {
                        contentViewBinding.itemsRecycler.adapter = NotificationAdapter(activity, value.notificationList)
                    } else {
                        // layoutInflater is the fragment's own inflater, since none is kept from
                        // onCreateView.
                        showEmpty(layoutInflater)
                        if (!value.success) showToast(activity, value.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    contentViewBinding.setLoading(false)
                    showEmpty(layoutInflater)
                    showToast(activity, NetworkErrorHelper.getErrorMessage(activity, e))
                }
            })
    }

    override fun onDestroyView() {
        // Cancelling here matters because showEmpty calls requireView, which would throw once the
        // view is gone.
        notificationRequest?.dispose()
        notificationRequest = null
        super.onDestroyView()
    }

    private fun showEmpty(inflater: LayoutInflater) {
        val emptyLayout = requireView().findViewById<ViewGroup>(R.id.empty_layout)
        // Clearing first keeps a second call from stacking another empty layout under the first.
        emptyLayout.removeAllViews()
        // attachToParent is true, so the inflated layout goes straight into emptyLayout.
        DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, R.layout.fragment_notification_empty, emptyLayout, true)
    }

    private fun showToast(activity: BaseActivity, message: String?) {
        // A null or empty message shows no toast at all.
        if (message.isNullOrEmpty()) return
        // makeToast may hand back null, so show is only called on a real toast.
        AlertUtils.makeToast(activity, message, Toast.LENGTH_LONG, activity)?.show()
    }
}
