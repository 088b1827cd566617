/*
 * Binds a checkout delivery layout to an address model, a shipping-methods model and a launcher
 * handler, and turns clicks into checkout steps. Setters and observed-field callbacks OR bits into
 * a shared dirty mask, _all, under a lock and then request a rebind. executeBindings takes and
 * clears that mask and recomputes only the view properties whose bits are set. Four ClickListener
 * instances route clicks back into onClick with a source id, and onClick reads the launcher and
 * models at click time. invalidateAll must run once, as init does, because listeners and the arrow
 * drawable are set only under the full-refresh bit.
 */
package app.databinding2

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.databinding.ResourceIds
import app.listeners.ClickListener
import app.checkout.BindingAdapters
import app.checkout.DeviceUtils
import app.checkout.ViewUtils
import app.ui.BillingAddressFragment
import app.ui.dialogs.AddressFragmentLauncher
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import app.util.AlertUtils
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel
import com.lorvilia.mobikul.models.checkout.ShippingMethodsModel

/**
 * Views found by mapBindings arrive as an array indexed by slot, and the ones handed to the parent
 * are picked by fixed index. The count 3 matches the three observable slots handled in
 * onFieldChange: 0 is the selected address, 1 the address model and 2 the shipping model.
 */
class CheckoutDeliveryBinding private constructor(
    bindingComponent: DataBindingComponent?, view: View,
    bindings: Array<Any?>
) : CheckoutAddressBinding2(
    bindingComponent, view, 3,
    bindings[6] as AppCompatTextView?, bindings[3] as AppCompatTextView?, bindings[5] as AppCompatTextView?,
    bindings[0] as RelativeLayout?, bindings[18] as AppCompatEditText?, bindings[11] as MaterialCardView?,
    bindings[14] as NestedScrollView?, bindings[10] as RadioGroup?, bindings[16] as AppCompatSpinner?, bindings[17] as AppCompatSpinner?,
    bindings[15] as LinearLayout?
), ClickListener.ClickHandler {

    /**
     * Scans the inflated view tree into a 19-slot array, using sViewIdMap for views located by id
     * rather than by layout tag, then delegates to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewIdMap)
    )

    // Source ids: 1 and 2 open the address selection, 3 adds or edits an address, 4 continues with the chosen shipping method
    override fun onClick(sourceId: Int, view: View) {
        // The nested checks dispatch on the id each ClickListener got in init: 1 from
        // shippingContainer, 2 from changeAddressBtn, 3 from addEditAddBtn and 4 from nextBtn.
        // Every branch does nothing while no launcher has been set.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        // The launcher is read at click time, so a setPaymentMethod call made
                        // after binding takes effect on the next click without waiting for a
                        // rebind.
                        val handler = paymentMethod
                        if (handler != null) {
                            // The comment box is the id-mapped edComment view (slot 18), and the
                            // cast throws if the lookup returns null or another view type. Its
                            // text is stored in a static field on BillingAddressFragment rather
                            // than on this binding.
                            val commentField = handler.mFragmentContext
                                .findCachedViewById(ResourceIds.edComment) as AppCompatEditText
                            BillingAddressFragment.comment = commentField.text.toString()
                            if (BillingAddressFragment.comment.isEmpty()) {
                                BillingAddressFragment.comment = ""
                            }

                            // Requires the address model to be set before this click, or the !!
                            // throws. No selected address counts as "0".
                            val addressId = handler.mFragmentContext.mContentViewBinding.address!!
                                .selectedAddressData?.id ?: "0"
                            // Example: with no selected address, or one whose id is "0", the
                            // toast, shake and scroll to top run, and the shipping-method check is
                            // skipped.
                            if (addressId == "0") {
                                val ctx = handler.mFragmentContext.context!!
                                val err = handler.mFragmentContext.getString(com.cartpk.android1.R.string.shipping_address_select_error)
                                // The toast is skipped when the string resource is empty, but the
                                // shake and scroll still run. The context must be a BaseActivity
                                // or the cast throws, and that activity's current toast is
                                // cancelled before the new one is shown.
                                if (err.length > 0) {
                                    val activity = ctx as BaseActivity
                                    activity.mToast?.cancel()
                                    AlertUtils.makeToast(ctx, err, 1, activity)!!.show()
                                }
                                // Shakes the add/edit button and scrolls back to the top, where
                                // the address controls sit.
                                ViewUtils.helpers.shakeView(
                                    handler.mFragmentContext.context!!,
                                    handler.mFragmentContext.mContentViewBinding.addEditAddBtn
                                )
                                handler.mFragmentContext.mContentViewBinding.scrollView.smoothScrollTo(
                                    0, 0
                                )
                            } else {
                                // This check is reached only with a real address id, and a null or
                                // an empty method string both count as no method chosen.
                                val method = handler.mFragmentContext.mContentViewBinding.address!!
                                    .selectedShippingMethod
                                if (method == null || method.length == 0) {
                                    val ctx = handler.mFragmentContext.context!!
                                    val err = handler.mFragmentContext.getString(com.cartpk.android1.R.string.shipping_method_select_error)
                                    if (err.length > 0) {
                                        val activity = ctx as BaseActivity
                                        activity.mToast?.cancel()
                                        AlertUtils.makeToast(ctx, err, 1, activity)!!.show()
                                    }
                                    ViewUtils.helpers.shakeView(
                                        handler.mFragmentContext.context!!,
                                        handler.mFragmentContext.mContentViewBinding.shippingMethodRg
                                    )
                                    // Scrolls using the scroll view's own bottom coordinate as the
                                    // target y, after shaking the shipping-method radio group.
                                    handler.mFragmentContext.mContentViewBinding.scrollView.smoothScrollTo(
                                        0,
                                        handler.mFragmentContext.mContentViewBinding.scrollView.bottom
                                    )
                                }
                            }

                            // Goes on only when both checks above passed.
                            val selected = handler.mFragmentContext.mContentViewBinding.address!!.selectedShippingMethod
                            // The selected method is re-read here because the earlier method
                            // variable is scoped to the else branch. selectShippingMethod receives
                            // the method string and the address model, with the other six
                            // arguments null. The host context must be a CheckoutActivity or the
                            // cast throws.
                            if (addressId != "0" && !selected.isNullOrEmpty()) {
                                (handler.mFragmentContext.context as CheckoutActivity).selectShippingMethod(
                                    selected,
                                    handler.mFragmentContext.mContentViewBinding.address,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            }
                        }
                    }
                } else {
                    val handler = paymentMethod
                    if (handler != null) {
                        // Source 3 opens the add/edit address screen, passing the model's
                        // newAddressData as the "addressData" extra. The fragment starts it for a
                        // result with request code 1008, and the address model must already be set
                        // or the !! throws.
                        val intent = Intent(handler.mFragmentContext.context, AddEditAddressActivity::class.java)
                        intent.putExtra("addressData", handler.mFragmentContext.mContentViewBinding.address!!.newAddressData)
                        handler.mFragmentContext.startActivityForResult(intent, 1008)
                    }
                }
            } else {
                // Sources 1 and 2 both hand control to the launcher's address fragment.
                val handler = paymentMethod
                if (handler != null) {
                    handler.showAddressFragment()
                }
            }
        } else {
            val handler = paymentMethod
            if (handler != null) {
                handler.showAddressFragment()
            }
        }
    }

    /**
     * The dirty mask is read and written only inside synchronized(this). Its starting value, -1,
     * sets every bit until init's invalidateAll replaces it with 0x40, and executeBindings resets
     * it to 0 at the start of each pass.
     */
    var _all: Long = -1
    /**
     * These views have no base-class property. They are taken from fixed slots in init and written
     * only by executeBindings.
     */
    val addressContainer: LinearLayoutCompat
    val arrowIcon: AppCompatImageView
    val divider: View
    val shippingContainer: LinearLayoutCompat
    val titleText: AppCompatTextView
    val totalLabel: AppCompatTextView
    val totalPriceLabel: AppCompatTextView

    /**
     * Each listener wraps this binding with a source id, and they are attached to views only when
     * the 0x40 bit is dirty.
     */
    val addAddressListener: View.OnClickListener
    val placeOrderListener: View.OnClickListener
    val addressSelectListener: View.OnClickListener
    val clearShippingListener: View.OnClickListener

    /**
     * Views found through layout tags have those tags cleared once they are mapped.
     */
    init {
        addEditAddBtn.tag = null
        addressValue.tag = null
        changeAddressBtn.tag = null
        container.tag = null
        addressContainer = bindings[1] as LinearLayoutCompat
        addressContainer.tag = null
        titleText = bindings[12] as AppCompatTextView
        titleText.tag = null
        nextBtn = bindings[13] as AppCompatTextView
        nextBtn.tag = null
        shippingContainer = bindings[2] as LinearLayoutCompat
        shippingContainer.tag = null
        arrowIcon = bindings[4] as AppCompatImageView
        arrowIcon.tag = null
        totalLabel = bindings[7] as AppCompatTextView
        totalLabel.tag = null
        divider = bindings[8] as View
        divider.tag = null
        totalPriceLabel = bindings[9] as AppCompatTextView
        totalPriceLabel.tag = null
        addressCard.tag = null
        shippingMethodRg.tag = null

        // Storing the binding under the dataBinding tag on the root view lets the library look
        // this binding up from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        addAddressListener = ClickListener(this, 3)
        // Source id 4 runs the comment, address and shipping-method checks, and it is attached to
        // nextBtn.
        placeOrderListener = ClickListener(this, 4)
        // Source 1 is attached to shippingContainer and source 2 to changeAddressBtn, and both
        // open the address fragment.
        addressSelectListener = ClickListener(this, 1)
        clearShippingListener = ClickListener(this, 2)
        // Runs last so every view field is assigned before the first pass, which needs the 0x40
        // bit to attach listeners and set the arrow drawable.
        invalidateAll()
    }

    // Dirty bits: 0x1 selected address, 0x2 address model, 0x4 shipping model, 0x10 handler,
    // 0x20 selected address value, 0x40 everything; higher bits track the evaluated branches
    override fun executeBindings() {
        // The mask is taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for a later pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = _all
            _all = 0L
        }
        val addressModel = address
        val shippingModel = shippingMethodsModel
        var addressCardVisibility: Int
        var changeAddressVisibility: Int
        var selectedAddressData: BillingShippingAddress?
        var addressIsNull: Boolean
        var addEditDrawable: Drawable?
        var addEditText: String?
        var noNewAddress: Boolean
        var selectedValue: String?
        var addressContainerVisibility: Int
        // Mask 0x63 covers every address-related bit (0x1, 0x2, 0x20 and 0x40). When none of them
        // is set, the address outputs keep their defaults and are not written to views.
        if ((dirtyFlags and 0x63L) != 0L) {
            if ((dirtyFlags and 0x42L) != 0L) {
                val addressData = addressModel?.addressData
                val hasAddressModel = addressModel != null
                // Example: a model with two addresses makes the card and the change button
                // VISIBLE. A model with an empty or null list hides only the change button, and no
                // model hides both.
                dirtyFlags = dirtyFlags or if (hasAddressModel) 0x1000000L else 0x800000L
                val addressCount = addressData?.size ?: 0
                addressCardVisibility = if (hasAddressModel) View.VISIBLE else View.GONE
                val hasAddresses = addressCount > 0
                dirtyFlags = dirtyFlags or if (hasAddresses) 0x4000L else 0x2000L
                changeAddressVisibility = if (hasAddresses) View.VISIBLE else View.GONE
            } else {
                changeAddressVisibility = 0
                addressCardVisibility = 0
            }
            selectedAddressData = addressModel?.selectedAddressData
            // Re-registering slot 0 on every pass tracks the model's current selected address, so
            // field changes on a newly selected address reach onChangeSelectedAddress.
            updateRegistration(0, selectedAddressData)
            addressIsNull = addressModel == null
            if ((dirtyFlags and 0x42L) != 0L) {
                dirtyFlags = dirtyFlags or if (addressIsNull) 0x100000L else 0x80000L
            }
            if ((dirtyFlags and 0x63L) != 0L) {
                dirtyFlags = dirtyFlags or if (addressIsNull) 0x4000000000L else 0x2000000000L
            }
            selectedValue = selectedAddressData?.value
            val addressOnlyFlags = dirtyFlags and 0x42L
            // The container is hidden only when the address model is null. It is written only
            // under 0x42, so a VISIBLE value computed under other bits is never applied.
            addressContainerVisibility = if (addressOnlyFlags != 0L && addressIsNull) View.GONE else View.VISIBLE
            if ((dirtyFlags and 0x43L) != 0L) {
                // safeUnbox turns a null hasNewAddress into false, so a missing flag behaves like
                // having no new address.
                val hasNewAddress = ViewDataBinding.safeUnbox(
                    if (addressModel != null) addressModel.hasNewAddress else false
                )
                if (addressOnlyFlags != 0L) {
                    dirtyFlags = if (hasNewAddress) {
                        dirtyFlags or 0x1000L or 0x10000000L
                    } else {
                        dirtyFlags or 0x800L or 0x8000000L
                    }
                }
                if ((dirtyFlags and 0x42L) != 0L) {
                    // When a new address already exists, the button gets the edit icon and edit
                    // text; otherwise it gets the add icon and new-address text.
                    addEditDrawable = if (hasNewAddress) {
                        AppCompatResources.getDrawable(addEditAddBtn.context, com.cartpk.android1.R.drawable.ic_edit_wrapper)
                    } else {
                        AppCompatResources.getDrawable(addEditAddBtn.context, com.cartpk.android1.R.drawable.ic_add_wrapper)
                    }
                    addEditText = addEditAddBtn.resources.getString(
                        if (hasNewAddress) com.cartpk.android1.R.string.edit_address
                        else com.cartpk.android1.R.string.new_address
                    )
                } else {
                    addEditDrawable = null
                    addEditText = null
                }
                noNewAddress = !hasNewAddress
                if ((dirtyFlags and 0x43L) != 0L) {
                    dirtyFlags = dirtyFlags or if (noNewAddress) 0x400000000L else 0x200000000L
                }
            } else {
                addEditDrawable = null
                addEditText = null
                noNewAddress = false
            }
        } else {
            addEditDrawable = null
            addEditText = null
            selectedValue = null
            selectedAddressData = null
            noNewAddress = false
            changeAddressVisibility = 0
            addressCardVisibility = 0
            addressIsNull = false
            addressContainerVisibility = 0
        }
        if ((dirtyFlags and 0x40L) != 0L) {
            // Records the language branch as a bit, and the arrow drawable code further down
            // checks the language again.
            dirtyFlags = dirtyFlags or if (DeviceUtils.SessionUtils.getLanguage(root.context).equals("ar")) 0x400L else 0x200L
        }
        var shippingIsNull: Boolean
        var totalVisibility: Int
        var cartTotal: String?
        if ((dirtyFlags and 0x44L) != 0L) {
            // cartTotal is written into titleText, and a null shipping model makes the total label
            // and the divider GONE.
            cartTotal = shippingModel?.cartTotal
            shippingIsNull = shippingModel == null
            dirtyFlags = if (shippingIsNull) {
                dirtyFlags or 0x10000L or 0x40000L or 0x100000000L
            } else {
                dirtyFlags or 0x8000L or 0x20000L or 0x80000000L
            }
            totalVisibility = if (shippingIsNull) View.GONE else View.VISIBLE
        } else {
            cartTotal = null
            totalVisibility = 0
            shippingIsNull = false
        }
        var hasShippingMethods: Boolean
        var noShippingMethods: Boolean
        // Bits 0x8000 and 0x20000 are set only for a non-null model, so the method list is counted
        // only then. A null model is handled below by forcing both flags true.
        if ((dirtyFlags and 0x28000L) != 0L) {
            val shippingMethods = shippingModel?.shippingMethods
            val methodCount = shippingMethods?.size ?: 0
            hasShippingMethods = (dirtyFlags and 0x20000L) != 0L && methodCount != 0
            noShippingMethods = (dirtyFlags and 0x8000L) != 0L && methodCount == 0
        } else {
            noShippingMethods = false
            hasShippingMethods = false
        }
        var noSelectedAddress = (dirtyFlags and 0x2000000000L) != 0L && selectedAddressData == null
        var isNewAddress = false
        // Bit 0x200000000 is set only when a new address exists, so the selected id is compared
        // with "new" only in that case.
        if ((dirtyFlags and 0x200000000L) != 0L) {
            val selectedId = selectedAddressData?.id
            if (selectedId != null) {
                isNewAddress = selectedId == "new"
            }
        }
        var shippingGroupVisibility: Int
        var totalPriceVisibility: Int
        // Outcomes: a null model hides both the radio group and the total price. A model with zero
        // methods hides the group but shows the total price, and a model with methods shows the
        // group and hides the total price.
        if ((dirtyFlags and 0x44L) != 0L) {
            if (shippingIsNull) {
                noShippingMethods = true
            }
            if (shippingIsNull) {
                hasShippingMethods = true
            }
            dirtyFlags = dirtyFlags or if (noShippingMethods) 0x4000000L else 0x2000000L
            dirtyFlags = dirtyFlags or if (hasShippingMethods) 0x1000000000L else 0x800000000L
            shippingGroupVisibility = if (noShippingMethods) View.GONE else View.VISIBLE
            totalPriceVisibility = if (hasShippingMethods) View.GONE else View.VISIBLE
        } else {
            shippingGroupVisibility = 0
            totalPriceVisibility = 0
        }
        var addEditVisibility: Int
        // With no new address the add/edit button is visible. With one, the button is visible only
        // while the selected address id is "new"; for example, id "12" hides it.
        if ((dirtyFlags and 0x43L) != 0L) {
            if (noNewAddress) {
                isNewAddress = true
            }
            dirtyFlags = dirtyFlags or if (isNewAddress) 0x400000L else 0x200000L
            addEditVisibility = if (!isNewAddress) View.GONE else View.VISIBLE
        } else {
            addEditVisibility = 0
        }
        // A null address model forces noSelectedAddress to true. Otherwise it is true only when
        // selectedAddressData is null.
        if ((dirtyFlags and 0x63L) != 0L) {
            if (addressIsNull) {
                noSelectedAddress = true
            }
            dirtyFlags = dirtyFlags or if (noSelectedAddress) 0x100L else 0x80L
        } else {
            noSelectedAddress = false
        }
        // Example: a selected address whose value is "" gives true, which hides the shipping
        // container. A null value gives false, so the container stays visible.
        val valueIsEmpty = if ((dirtyFlags and 0x80L) != 0L && selectedValue != null) selectedValue.isEmpty() else false
        var selectionHidden = true
        var shippingContainerVisibility: Int
        // The shipping container shows only when an address is selected and its value is not
        // empty. A null model or a missing selection hides it.
        if ((dirtyFlags and 0x63L) != 0L) {
            if (!noSelectedAddress) {
                selectionHidden = valueIsEmpty
            }
            dirtyFlags = dirtyFlags or if (selectionHidden) 0x40000000L else 0x20000000L
            shippingContainerVisibility = if (!selectionHidden) View.VISIBLE else View.GONE
        } else {
            shippingContainerVisibility = 0
        }
        if ((dirtyFlags and 0x42L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(addEditAddBtn, addEditDrawable)
            TextViewBindingAdapter.setText(addEditAddBtn, addEditText)
            changeAddressBtn.visibility = changeAddressVisibility
            addressContainer.visibility = addressContainerVisibility
            addressCard.visibility = addressCardVisibility
        }
        // Listeners and the arrow are set only on a full refresh, so they are attached after
        // invalidateAll and not on every model change.
        if ((dirtyFlags and 0x40L) != 0L) {
            addEditAddBtn.setOnClickListener(addAddressListener)
            changeAddressBtn.setOnClickListener(clearShippingListener)
            nextBtn.setOnClickListener(placeOrderListener)
            shippingContainer.setOnClickListener(addressSelectListener)
            val arrowContext: Context
            val arrowDrawableId: Int
            // Arabic layouts point the arrow the other way
            if (DeviceUtils.SessionUtils.getLanguage(root.context).equals("ar")) {
                arrowContext = arrowIcon.context
                arrowDrawableId = com.cartpk.android1.R.drawable.ic_left_arrow_grey
            } else {
                arrowContext = arrowIcon.context
                arrowDrawableId = com.cartpk.android1.R.drawable.ic_right_arrow_grey
            }
            BindingAdapters.setImageDrawable(arrowIcon, AppCompatResources.getDrawable(arrowContext, arrowDrawableId))
        }
        if ((dirtyFlags and 0x43L) != 0L) {
            addEditAddBtn.visibility = addEditVisibility
        }
        // The selected address text and the shipping container follow the selected-address bits,
        // so they refresh when the address's observed fields change.
        if ((dirtyFlags and 0x63L) != 0L) {
            BindingAdapters.bindText(addressValue, selectedValue)
            shippingContainer.visibility = shippingContainerVisibility
        }
        // All shipping-driven views are updated together whenever the shipping model bit or the
        // full-refresh bit is set.
        if ((dirtyFlags and 0x44L) != 0L) {
            TextViewBindingAdapter.setText(titleText, cartTotal)
            totalLabel.visibility = totalVisibility
            divider.visibility = totalVisibility
            totalPriceLabel.visibility = totalPriceVisibility
            shippingMethodRg.visibility = shippingGroupVisibility
        }
    }

    /**
     * Returns true while any change is waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (this._all != 0L) return true; return false }
    }

    /**
     * The value 0x40 alone makes every top-level group test in executeBindings pass, because each
     * of those masks includes that bit.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this._all = 64
        }
        requestRebind()
    }

    /**
     * Dispatches on the slot given to updateRegistration. Returning true makes the library
     * schedule a rebind, and false ignores the change.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeSelectedAddress(fieldId, obj as BillingShippingAddress?)
            1 -> return onChangeAddress(fieldId, obj as CheckoutAddressInfoResponseModel?)
            2 -> return onChangeShippingMethod(fieldId, obj as ShippingMethodsModel?)
            else -> return false
        }
    }

    /**
     * Only field id 0 dirties the address bit 0x2; any other field id causes no rebind.
     */
    private fun onChangeAddress(fieldId: Int, checkoutAddressInfoResponseModel: CheckoutAddressInfoResponseModel?): Boolean {
        return if (fieldId != 0) false
        else {
            synchronized(this) { _all = _all or 2 }
            true
        }
    }

    /**
     * Registers the model first so its later field changes are observed, then marks bit 0x2 and
     * requests a rebind. Passing null drops the registration, and the next pass hides the address
     * card and container.
     */
    override fun setAddress(checkoutAddressInfoResponseModel: CheckoutAddressInfoResponseModel?) {
        updateRegistration(1, checkoutAddressInfoResponseModel)
        address = checkoutAddressInfoResponseModel
        synchronized(this) { _all = _all or 2 }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * The launcher is not registered as observable. It is stored, bit 0x10 is marked and a rebind
     * is requested, while onClick reads the launcher directly.
     */
    override fun setPaymentMethod(paymentMethodLauncher: AddressFragmentLauncher?) {
        paymentMethod = paymentMethodLauncher
        synchronized(this) { _all = _all or 16 }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    /**
     * Follows the same pattern on slot 2 and bit 0x4, which drive the title text, total label,
     * divider, price label and radio group.
     */
    override fun updateShippingMethods(model: ShippingMethodsModel?) {
        updateRegistration(2, model)
        shippingMethodsModel = model
        synchronized(this) { _all = _all or 4 }
        notifyPropertyChanged(41)
        super.requestRebind()
    }

    private fun onChangeShippingMethod(fieldId: Int, shippingMethodsModel: ShippingMethodsModel?): Boolean {
        return if (fieldId != 0) false
        else {
            synchronized(this) { _all = _all or 4 }
            true
        }
    }

    /**
     * Field 0 marks 0x1 and field 53 marks 0x20, and both bits fall inside the 0x63 mask. Any
     * other field returns false and causes no rebind.
     */
    private fun onChangeSelectedAddress(fieldId: Int, obj: BillingShippingAddress?): Boolean {
        when {
            fieldId == 0 -> synchronized(this) { _all = _all or 1 }
            fieldId != 53 -> return false
            else -> synchronized(this) { _all = _all or 32 }
        }
        return true
    }

    /**
     * Maps views found by id rather than by layout tag to slots 14 through 18. All five are passed
     * to the parent constructor, and slot 18, edComment, is also read in onClick.
     */
    companion object {
        @JvmField
        val sViewIdMap = SparseIntArray()

        init {
            sViewIdMap.put(com.cartpk.android1.R.id.scroll_view, 14)
            sViewIdMap.put(com.cartpk.android1.R.id.viewDeliverySlot, 15)
            sViewIdMap.put(com.cartpk.android1.R.id.spPartyList, 16)
            sViewIdMap.put(com.cartpk.android1.R.id.spTime, 17)
            sViewIdMap.put(com.cartpk.android1.R.id.edComment, 18)
        }
    }
}
