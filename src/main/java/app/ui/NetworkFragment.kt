/*
 * Loads one order's details from the shop API, shows them, and puts the ordered items in a child
 * fragment. onViewCreated starts reload, which turns the refresh spinner on. It runs the request
 * on the io scheduler, delivers the answer on the main thread and keeps the subscription so
 * onDestroyView can dispose it. A successful answer goes to showDetails: it binds the model, swaps
 * DeliveryBoysFragment into main_frame and posts a runnable that sets up the toolbar toggle. A
 * failure goes to showError, whose try again button returns through onDialogConfirmed to reload.
 */
package app.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.checkout.NetworkErrorHelper
import app.checkout.SessionUtils
import app.databinding2.OrderDetailsBinding
import app.databinding2.OrderDetailsContentBinding
import app.network.ResponseObserver
import app.ui.dialogs.FragmentRefHolder
import com.cartpk.android1.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import com.lorvilia.mobikul.models.user.OrderDetailsModel
import com.lorvilia.mobikul.network.ApiClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * An order's details inside the home screen, opened from a row of the order list (argument
 * incrementId): the ordered items in the front layer, the invoices, shipments and refunds behind it.
 * Pull to refresh loads it again while online.
 */
class NetworkFragment : Fragment() {

    /**
     * Assigned in onCreateView. reload and both response callbacks write to it, so none of them
     * may run before the view exists.
     */
    lateinit var binding: OrderDetailsBinding
    /**
     * Stays null until showDetails has committed the child fragment. It is then taken from that
     * child's own binding.
     */
    var contentBinding: OrderDetailsContentBinding? = null
    /**
     * Nothing in this class assigns it. handleClick checks isInitialized first, but setupDetails
     * uses it unguarded and would throw if it were still unset.
     */
    lateinit var detailsHelper: OrderDetailsActivity.BackdropToggle
    /**
     * Holds the latest request's subscription, captured in doOnSubscribe. It is cleared when the
     * view goes.
     */
    private var detailsDisposable: Disposable? = null

    val mContentViewBinding: OrderDetailsBinding
        get() = binding

    /**
     * Falls back to an empty id when the fragment has no arguments or no incrementId key.
     */
    private val incrementId: String
        get() = arguments?.getString("incrementId") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_order_details, container, false)
        binding.setHandler(FragmentRefHolder(this, inflater.context))
        binding.swipeRefreshLayout.setOnRefreshListener(OfflineRefreshListener2(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load starts only here, after onCreateView, because reload writes to the binding's
        // refresh layout.
        reload()
    }

    override fun onDestroyView() {
        // Disposing stops a late answer from touching the binding of a view that is already
        // destroyed.
        detailsDisposable?.dispose()
        detailsDisposable = null
        super.onDestroyView()
    }

    fun reload() {
        val context = requireContext()
        // The spinner goes on before the request, and each callback turns it off again.
        binding.swipeRefreshLayout.isRefreshing = true
        // subscribeOn affects the source wherever it is placed, so the request runs on io while
        // observeOn still moves the callbacks to the main thread.
        ApiClient.getClient()!!.create(ApiDetails::class.java)
            .getOrderDetails("", SessionUtils.getCustomerToken(context), SessionUtils.getStoreId(context), SessionUtils.getCurrencyCode(context), incrementId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { detailsDisposable = it }
            .subscribe(object : ResponseObserver<OrderDetailsModel>(context, false) {
                override fun onNext(value: OrderDetailsModel) {
                    // The base observer handles the value first, then this screen reacts.
                    super.onNext(value)
                    binding.swipeRefreshLayout.isRefreshing = false
                    // A response that arrives but reports no success shows its own message in the
                    // error dialog.
                    if (value.success) {
                        showDetails(value)
                    } else {
                        showError(value.message)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding.swipeRefreshLayout.isRefreshing = false
                    // A transport failure is turned into a readable message before it reaches the
                    // same dialog.
                    showError(NetworkErrorHelper.getErrorMessage(context, e))
                }
            })
    }

    private fun showDetails(model: OrderDetailsModel) {
        binding.setOrderDetails(model)
        // the items and the delivery boys, as the order's own screen shows them: the fragment the delivery boys' rows act through
        val items = DeliveryBoysFragment()
        items.arguments = Bundle().apply { putString("orderDetails", BaseActivity.mGson.toJson(model)) }
        // commitNow creates the child synchronously, so the child's binding can be read on the
        // very next line.
        childFragmentManager.beginTransaction().replace(R.id.main_frame, items).commitNow()
        contentBinding = items.binding
        // post defers the toggle setup until the main container has been laid out.
        binding.mainContainer.post(ToggleSetupRunnable(this))
    }

    /** The toolbar's icon opens and closes the layer with the invoices, shipments and refunds. */
    fun setupDetails() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_down_arrow_action_bar)
        // detailsHelper must be set before this runs.
        binding.toolbar.setNavigationOnClickListener(detailsHelper)
    }

    /** A link of the back layer was chosen: the front layer slides back over it. */
    fun handleClick() {
        if (::detailsHelper.isInitialized && detailsHelper.backdropShown) {
            // toggle returns the icon that suits the new state, and the toolbar takes it.
            binding.toolbar.navigationIcon = detailsHelper.toggle(null)
        }
    }

    fun logClick() {
        Log.d(NetworkFragment::class.java.simpleName, "order $incrementId: back layer link, front layer shown again")
    }

    private fun showError(message: String?) {
        // With no context (detached) it returns quietly. The cast assumes the host is a
        // BaseActivity.
        val activity = context as BaseActivity? ?: return
        // Only one dialog at a time: an error that arrives while one is showing is dropped.
        if (activity.mCustomDialog?.isShowing == true) {
            return
        }
        // The dialog cannot be cancelled, so the user must pick try again or dismiss. Dismiss also
        // leaves the screen through the activity's back handling.
        activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setTitle(R.string.error)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again, ConfirmClickListener(this))
            .setNegativeButton(R.string.dismiss) { dialogInterface, _ ->
                dialogInterface.dismiss()
                activity.onBackPressed()
            }
            .create()
        activity.mCustomDialog?.show()
    }

    /** Try again after a failed load. */
    fun onDialogConfirmed() {
        // reload calls requireContext, so this must run while the fragment is attached.
        reload()
    }
}
