/*
 * Binds one delivery-boy row. It maps the row's 17 views into fields, turns a DeliveryBoys record
 * into texts and visibilities, and routes taps to dial, chat, tracking, full-image and assign
 * actions. Setting the record or the controller marks a bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits, and it updates views only when the record bit
 * or the full-invalidate bit is set. Click listeners are attached on the first bind, and each tap
 * goes through onClick, which reads the current record and controller at that moment.
 */
package app.databinding2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.cartpk.android1.R
import com.google.android.material.card.MaterialCardView
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.DeliveryChatActivity
import com.lorvilia.mobikul.models.user.DeliveryBoys
import app.listeners.ClickListener
import app.checkout.BindingAdapters
import app.checkout.DeviceUtils
import app.ui.DeliveryBoyAssignDialog
import app.ui.DeliveryTrackingFragment
import app.ui.FullImageDialog
import app.ui.dialogs.AddressDialogController
import org.jsoup.Jsoup
import androidx.databinding.adapters.TextViewBindingAdapter
import app.util.AlertUtils

/**
 * The private constructor hands the views at indexes 5 to 11 of the mapped array to the parent as
 * its named views, and init takes the rest. If a view at an index has a different type, its cast
 * throws ClassCastException.
 */
class DeliveryBoyItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    viewArray: Array<Any?>
) : DeliveryBoyBinding(
    bindingComponent, root, 0,
    viewArray[8] as TextView,
    viewArray[9] as TextView,
    viewArray[7] as AppCompatTextView,
    viewArray[11] as AppCompatTextView,
    viewArray[10] as TextView,
    viewArray[6] as AppCompatImageView,
    viewArray[5] as MaterialCardView
), ClickListener.ClickHandler {

    /**
     * Public entry point. It maps the 17 views under root into an array with indexes 0 to 16 and
     * passes it on, so the private constructor and init can pick views by index.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, null))

    /**
     * Bit 1 marks a new deliveryBoy, bit 2 a new deliveryViewModel and bit 4 a full invalidation.
     * The field starts at -1, with all bits set, but invalidateAll in init resets it to 4 before
     * any binding runs.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Stores the record and marks bit 1 under the same lock that executeBindings uses. It then
     * notifies observers and schedules a rebind. Passing null makes the next pass bind every field
     * as null.
     */
    override fun setDeliveryBoy(Value: DeliveryBoys?) {
            this.deliveryBoy = Value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(10)
            super.requestRebind()
        }

    /**
     * Marks bit 2, but no view in executeBindings depends on that bit. A controller change alone
     * therefore clears the flags without touching any view, and only onClick reads the controller.
     */
    override fun setDeliveryViewModel(Value: AddressDialogController?) {
            this.deliveryViewModel = Value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            notifyPropertyChanged(15)
            super.requestRebind()
        }

    val layoutDeliveryInfo: LinearLayoutCompat
    val layoutPhone: LinearLayoutCompat
    val layoutStatus: LinearLayout
    val buttonChat: Button
    val buttonTrack: Button
    val layoutActions: LinearLayoutCompat
    val textAssign: AppCompatTextView
    val textProduct: AppCompatTextView
    val textStatusLabel: AppCompatTextView
    val layoutRoute: RelativeLayout
    val mCallback4: View.OnClickListener
    val mCallback: View.OnClickListener
    val mCallback1: View.OnClickListener
    val mCallback2: View.OnClickListener
    val mCallback3: View.OnClickListener

    init {
        nameText.tag = null
        phoneText.tag = null
        vehicleText.tag = null
        statusText.tag = null
        layoutDeliveryInfo = viewArray[0] as LinearLayoutCompat
        layoutDeliveryInfo.tag = null
        layoutPhone = viewArray[1] as LinearLayoutCompat
        layoutPhone.tag = null
        layoutStatus = viewArray[12] as LinearLayout
        layoutStatus.tag = null
        buttonChat = viewArray[13] as Button
        buttonChat.tag = null
        buttonTrack = viewArray[14] as Button
        buttonTrack.tag = null
        layoutActions = viewArray[15] as LinearLayoutCompat
        layoutActions.tag = null
        textAssign = viewArray[16] as AppCompatTextView
        textAssign.tag = null
        textProduct = viewArray[2] as AppCompatTextView
        textProduct.tag = null
        textStatusLabel = viewArray[3] as AppCompatTextView
        textStatusLabel.tag = null
        layoutRoute = viewArray[4] as RelativeLayout
        layoutRoute.tag = null
        ratingText.tag = null
        avatarImage.tag = null
        cardView.tag = null
        // Bound views get their tags cleared, while root stores this binding under the dataBinding
        // id so the library can find the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The number given to each ClickListener is the sourceId that onClick receives. Ids 1
        // to 5 are full image, dial, chat, track and assign.
        mCallback4 = ClickListener(this, 4)
        mCallback = ClickListener(this, 1)
        mCallback1 = ClickListener(this, 5)
        mCallback2 = ClickListener(this, 2)
        mCallback3 = ClickListener(this, 3)
        // Starting with flags set to 4 means the first executeBindings attaches the click
        // listeners and fills every view, even before a record is set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Returns true while any setter or invalidation is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * The parent was given 0 observable fields, so changes made inside a DeliveryBoys object are
     * never observed. Callers must call setDeliveryBoy again to refresh the row.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val dataMember = this.deliveryBoy
        // Mask 5 is bit 1 (record) plus bit 4 (full invalidate), and leaves bit 2 out. For
        // example, after only setDeliveryViewModel the flags are 2, and 2 and 5 is 0, so no view
        // changes.
        val propertyFlags = dirtyFlags and 5L
        var name: String? = null
        var flag1Enable = false
        var flagRatingNull = false
        var flagNameNull = false
        var isComplete = false
        var descriptionVisibility = 0
        var statusVisibility = 0
        var vehicleNumber: String? = null
        var mobileNumber: String? = null
        var rating: String? = null
        var product: String? = null
        var avatar: String? = null
        var stringOfOtp: String? = null
        if (propertyFlags != 0L) {
            val eligibleForDeliveryBoy: Boolean?
            val otp: String?
            val orderStatus: String?
            if (dataMember != null) {
                eligibleForDeliveryBoy = dataMember.isEligibleForDeliveryBoy
                otp = dataMember.otp
                avatar = dataMember.avatar
                vehicleNumber = dataMember.vehicleNumber
                mobileNumber = dataMember.mobileNumber
                rating = dataMember.rating
                product = dataMember.product
                orderStatus = dataMember.orderStatus
                name = dataMember.name
            } else {
                // With no record every value is null, so texts are cleared and visibilities follow
                // the null cases below.
                name = null
                orderStatus = null
                eligibleForDeliveryBoy = null
                otp = null
                avatar = null
                vehicleNumber = null
                mobileNumber = null
                rating = null
                product = null
            }
            // A null eligibility unboxes to false.
            flag1Enable = ViewDataBinding.safeUnbox(eligibleForDeliveryBoy)
            stringOfOtp = ratingText.resources.getString(R.string.otp_x, otp)
            flagRatingNull = rating == null
            flagNameNull = name == null
            // The high bits added from here on go only into the local dirtyFlags copy and record
            // which branch a value took. Three of them, 0x20000, 0x100000 and 0x200000, are read
            // again below.
            if (propertyFlags != 0L) {
                if (flag1Enable) {
                    dirtyFlags = dirtyFlags or 0x100000L
                    dirtyFlags = dirtyFlags or 0x1000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x80000L
                    dirtyFlags = dirtyFlags or 0x800000L
                }
            }
            if ((dirtyFlags and 5) != 0L) {
                if (flagRatingNull) {
                    dirtyFlags = dirtyFlags or 0x40000L
                } else {
                    dirtyFlags = dirtyFlags or 0x20000L
                }
            }
            if ((dirtyFlags and 5) != 0L) {
                if (flagNameNull) {
                    dirtyFlags = dirtyFlags or 0x400000L
                } else {
                    dirtyFlags = dirtyFlags or 0x200000L
                }
            }
            // A null product counts as not empty, so textProduct stays visible. Only an empty
            // string hides it.
            val productEmpty = if (product == null) false else product.isEmpty()
            if ((dirtyFlags and 5) != 0L) {
                if (productEmpty) {
                    dirtyFlags = dirtyFlags or 256L
                } else {
                    dirtyFlags = dirtyFlags or 128L
                }
            }
            // The match is exact and case-sensitive, so "Complete" or null counts as not complete
            // and layoutStatus stays visible.
            isComplete = "complete" == orderStatus
            if ((dirtyFlags and 5) != 0L) {
                if (isComplete) {
                    dirtyFlags = dirtyFlags or 0x1000L
                } else {
                    dirtyFlags = dirtyFlags or 0x800L
                }
            }
            descriptionVisibility = if (productEmpty) View.GONE else View.VISIBLE
            statusVisibility = if (isComplete) View.GONE else View.VISIBLE
        }

        // This is the first pass of three visibility rules, finished after the null checks below.
        // The rating is hidden for null or "0". For example, rating "4" keeps 0x20000 set but
        // fails the "0" test, so it shows.
        var ratingHidden = (dirtyFlags and 0x20000L) != 0L && rating != null && rating == "0"
        // The phone layout shows only for an eligible boy on an order that is not complete. The
        // null-case block below forces this to false when the boy is not eligible.
        var phoneVisible = (dirtyFlags and 0x100000L) != 0L && !isComplete
        // nameEmpty becomes true for an empty name here or for a null name below. It then shows
        // textStatusLabel and hides layoutRoute, always setting the two opposite to each other.
        var nameEmpty = (dirtyFlags and 0x200000L) != 0L && name != null && name.isEmpty()

        // The actions row is shown only for an eligible delivery boy of a completed order
        val actionFlags = dirtyFlags and 5L
        var actionsVisibility = 0
        if (actionFlags != 0L) {
            if (!flag1Enable) {
                // From here isComplete means eligible and complete. For example, eligible false
                // with status complete leaves the actions GONE. layoutStatus does not change,
                // because its visibility was fixed earlier from the plain status.
                isComplete = false
            }
            if (actionFlags != 0L) {
                if (isComplete) {
                    dirtyFlags = dirtyFlags or 64L
                } else {
                    dirtyFlags = dirtyFlags or 32L
                }
            }
            actionsVisibility = if (!isComplete) View.GONE else View.VISIBLE
        }

        val visibilityFlags = dirtyFlags and 5L
        var ratingVisibility = 0
        var phoneVisibility = 0
        var statusLabelVisibility = 0
        var routeVisibility = 0
        // The null cases override the first-pass results: a null rating hides the rating, a
        // non-eligible boy hides the phone, and a null name counts as empty.
        if (visibilityFlags != 0L) {
            if (flagRatingNull) {
                ratingHidden = true
            }
            if (!flag1Enable) {
                phoneVisible = false
            }
            if (flagNameNull) {
                nameEmpty = true
            }
            if (visibilityFlags != 0L) {
                if (ratingHidden) {
                    dirtyFlags = dirtyFlags or 0x10000L
                } else {
                    dirtyFlags = dirtyFlags or 0x8000L
                }
            }
            if ((dirtyFlags and 5L) != 0L) {
                if (phoneVisible) {
                    dirtyFlags = dirtyFlags or 16L
                } else {
                    dirtyFlags = dirtyFlags or 8L
                }
            }
            if ((dirtyFlags and 5L) != 0L) {
                if (nameEmpty) {
                    dirtyFlags = dirtyFlags or 0x400L
                    dirtyFlags = dirtyFlags or 0x4000L
                } else {
                    dirtyFlags = dirtyFlags or 0x200L
                    dirtyFlags = dirtyFlags or 0x2000L
                }
            }
            ratingVisibility = if (ratingHidden) View.GONE else View.VISIBLE
            phoneVisibility = if (phoneVisible) View.VISIBLE else View.GONE
            statusLabelVisibility = if (nameEmpty) View.VISIBLE else View.GONE
            routeVisibility = if (nameEmpty) View.GONE else View.VISIBLE
        }

        // Listeners are attached only on a full invalidation, which happens on the first bind.
        // They read deliveryBoy and deliveryViewModel at click time, so later record changes need
        // no new listeners.
        if ((dirtyFlags and 4) != 0L) {
            nameText.setOnClickListener(mCallback2)
            buttonChat.setOnClickListener(mCallback3)
            buttonTrack.setOnClickListener(mCallback4)
            textAssign.setOnClickListener(mCallback1)
            cardView.setOnClickListener(mCallback)
        }
        // All text and visibility updates run together whenever bit 1 or bit 4 is set. Nothing is
        // updated field by field.
        if ((dirtyFlags and 5) != 0L) {
            TextViewBindingAdapter.setText(nameText, mobileNumber)
            TextViewBindingAdapter.setText(phoneText, vehicleNumber)
            TextViewBindingAdapter.setText(vehicleText, name)
            TextViewBindingAdapter.setText(statusText, rating)
            statusText.setVisibility(ratingVisibility)
            BindingAdapters.setRating(statusText, rating)
            layoutPhone.setVisibility(phoneVisibility)
            layoutStatus.setVisibility(statusVisibility)
            layoutActions.setVisibility(actionsVisibility)
            TextViewBindingAdapter.setText(textProduct, product)
            textProduct.setVisibility(descriptionVisibility)
            textStatusLabel.setVisibility(statusLabelVisibility)
            layoutRoute.setVisibility(routeVisibility)
            // ratingText receives the string built above from R.string.otp_x and the record's otp.
            TextViewBindingAdapter.setText(ratingText, stringOfOtp)
            BindingAdapters.loadImage(avatarImage, avatar, null)
        }
    }

    /**
     * Dispatches on the id each listener was built with. Every branch first needs both the
     * controller and the record to be non-null and does nothing otherwise.
     */
    override fun onClick(sourceId: Int, view: View) {
        when (sourceId) {
            3 -> {
                val viewChatModelInstance = this.deliveryViewModel
                val chatBoyInstance = this.deliveryBoy
                if (viewChatModelInstance != null && chatBoyInstance != null) {
                    val sellerId = chatBoyInstance.sellerId
                    // Needs the controller's fragment to be attached, because context!! throws
                    // when it has no context. The chat screen receives the customer account type,
                    // the record's sellerId and the stored customer id.
                    val chatIntent = Intent(viewChatModelInstance.fragment.context!!, DeliveryChatActivity::class.java)
                    chatIntent.putExtra("accountType", "customer")
                    chatIntent.putExtra("sellerId", sellerId)
                    chatIntent.putExtra("userId", DeviceUtils.SessionUtils.getCustomerId(viewChatModelInstance.fragment.context!!))
                    viewChatModelInstance.fragment.context!!.startActivity(chatIntent)
                }
            }
            1 -> {
                val deliveryViewFullImageModelInstance: AddressDialogController? = this.deliveryViewModel
                val deliveryBoyDeliveryAvatarInstance: DeliveryBoys? = this.deliveryBoy
                if (deliveryViewFullImageModelInstance != null && deliveryBoyDeliveryAvatarInstance != null) {
                    // avatar must be non-null here or the tap throws. The fragment's context must
                    // be a BaseActivity, whose fragment manager shows the dialog.
                    val deliveryAvatar = deliveryBoyDeliveryAvatarInstance.avatar!!
                    val request = FullImageDialog.newInstance(deliveryAvatar)
                    val manager =
                        (deliveryViewFullImageModelInstance.fragment.context as BaseActivity).supportFragmentManager
                    request.show(manager, FullImageDialog::class.java.simpleName)
                }
            }
            5 -> {
                val viewDeliveryBoyAssignModel: AddressDialogController? = this.deliveryViewModel
                val deliveryBoyAssignBoys = this.deliveryBoy
                if (viewDeliveryBoyAssignModel != null && deliveryBoyAssignBoys != null) {
                    // id and customerId must be non-null. incrementId may be null, and is then
                    // stored as null in the bundle.
                    val deliveryBoyId = deliveryBoyAssignBoys.id!!
                    val customerId = deliveryBoyAssignBoys.customerId!!
                    val bundle = Bundle()
                    bundle.putString("deliveryBoyId", deliveryBoyId)
                    bundle.putString("customerId", customerId)
                    bundle.putString("incrementId", viewDeliveryBoyAssignModel.fragment.binding.orderDetails?.incrementId)
                    val fragment1 = DeliveryBoyAssignDialog()
                    fragment1.setArguments(bundle)
                    // The dialog is shown only while the fragment has an activity. Otherwise the
                    // tap is ignored.
                    val activity = viewDeliveryBoyAssignModel.fragment.activity
                    if (activity != null) {
                        val manager1 = activity.supportFragmentManager
                        if (manager1 != null) {
                            fragment1.show(manager1, DeliveryBoyAssignDialog::class.java.simpleName)
                        }
                    }
                }
            }
            2 -> {
                val viewCallPhoneModelInstance = this.deliveryViewModel
                val callPhoneBoyInstance = this.deliveryBoy
                if (viewCallPhoneModelInstance != null && callPhoneBoyInstance != null) {
                    val mobileNumber = callPhoneBoyInstance.mobileNumber!!
                    // ACTION_DIAL only opens the dialer with the number filled in. It places no
                    // call itself.
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.setData(Uri.parse("tel:$mobileNumber"))
                    viewCallPhoneModelInstance.fragment.startActivity(callIntent)
                }
            }
            4 -> {
                val viewDeliveryTrackingModel = this.deliveryViewModel
                val boyInstance = this.deliveryBoy
                if (viewDeliveryTrackingModel != null && boyInstance != null) {
                    val deliveryBoyId = boyInstance.id
                    val isPicked = boyInstance.picked
                    val deliveryBoyLatitude = boyInstance.deliveryBoyLat
                    val deliveryBoyLongitude = boyInstance.deliveryBoyLong
                    // picked and id must be non-null before any address check, or the tap throws.
                    val picked: Boolean = isPicked!!
                    val trackedBoyId: String = deliveryBoyId!!
                    val address: String? = viewDeliveryTrackingModel.fragment.binding.orderDetails?.adminAddress
                    // The tracking screen needs admin address, latitude, longitude and shipping
                    // address all non-empty. If any is null or empty, control falls through to the
                    // failure toast below.
                    if (!address.isNullOrEmpty() && !deliveryBoyLatitude.isNullOrEmpty() && !deliveryBoyLongitude.isNullOrEmpty()) {
                        val shippingAddress: String? =
                            viewDeliveryTrackingModel.fragment.binding.orderDetails?.shippingAddress
                        if (!shippingAddress.isNullOrEmpty()) {
                            val manager =
                                (viewDeliveryTrackingModel.fragment.context as BaseActivity).supportFragmentManager
                            val trans = manager.beginTransaction()
                            // Each address is parsed as HTML, and text() keeps only its text
                            // content, so tags never reach the tracking screen.
                            val adminAddress = Jsoup.parse(
                                viewDeliveryTrackingModel.fragment.binding.orderDetails!!.adminAddress
                            ).text()
                            val customerAddress = Jsoup.parse(
                                viewDeliveryTrackingModel.fragment.binding.orderDetails!!.shippingAddress
                            ).text()
                            val deliveryTracking = DeliveryTrackingFragment()
                            val bundle = Bundle()
                            bundle.putString("deliveryBoyId", trackedBoyId)
                            bundle.putBoolean("isPicked", picked)
                            bundle.putString("adminAddress", adminAddress)
                            bundle.putString("adminLatitude", deliveryBoyLatitude)
                            bundle.putString("adminLongitude", deliveryBoyLongitude)
                            bundle.putString("customerAddress", customerAddress)
                            deliveryTracking.setArguments(bundle)
                            // The fragment is added over android.R.id.content, on top of the
                            // activity's content, and put on the back stack so Back removes it.
                            trans.add(android.R.id.content, deliveryTracking, DeliveryTrackingFragment::class.java.simpleName)
                            trans.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                R.anim.enter_from_left, R.anim.exit_to_right)
                            trans.addToBackStack(DeliveryTrackingFragment::class.java.simpleName)
                            trans.commit()
                            // Returning here skips the failure toast below.
                            return
                        }
                    }
                    val ctx = viewDeliveryTrackingModel.fragment.context!!
                    val msgUnableTrackDeliveryBoy =
                        viewDeliveryTrackingModel.fragment.getString(R.string.unable_to_track_delivery_boy)
                    if (msgUnableTrackDeliveryBoy.length > 0) {
                        val activity = ctx as BaseActivity
                        // Any toast held in the activity's mToast is cancelled before the new one
                        // is shown. The context must again be a BaseActivity for this cast.
                        activity.mToast?.cancel()
                        val toast = AlertUtils.makeToast(ctx, msgUnableTrackDeliveryBoy, Toast.LENGTH_LONG, activity)
                        toast!!.show()
                    }
                }
            }
        }
    }
}
