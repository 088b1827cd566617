/*
 * Binds a card with two text buttons that open camera search in text-detection or
 * product-detection mode. The listeners are attached once, on the first bind that invalidateAll in
 * init schedules. setHandler only stores the handler and marks bit 0x1, which executeBindings does
 * not act on, because onClick reads the handler when the click arrives. onClick maps the
 * ClickListener id to a mode string, starts the camera search activity for a result with request
 * code 1006, and dismisses the handler's holder.
 */
package app.databinding2

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.dialogs.PresenterHolder
import app.listeners.ClickListener
import com.google.android.material.card.MaterialCardView
import com.lorvilia.mlkit.activities.CameraSearchActivity

class CameraOptionsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemBinding(bindingComponent, root, 0), ClickListener.ClickHandler {
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    /**
     * Bit 0x2 is the full-rebind bit set by invalidateAll; bit 0x1 marks a new handler.
     */
    var dirtyFlags: Long = -1L
    val textDetectionListener: View.OnClickListener
    val productDetectionListener: View.OnClickListener
    val cameraCard: MaterialCardView
    val textDetectionButton: AppCompatTextView
    val productDetectionButton: AppCompatTextView
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The flags are taken and cleared under the lock, so bits set at the same time carry over
        // to the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        if ((dirtyFlags and 0x2) != 0L) {
            textDetectionButton.setOnClickListener(textDetectionListener)
            productDetectionButton.setOnClickListener(productDetectionListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Notifies property id 15 so observers of this binding see the handler change; no view update
     * here depends on it.
     */
    override fun setHandler(handler: PresenterHolder?) {
        this.handler = handler
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    /**
     * Ids 1 and 2 come from the listeners built in init, and a click with no handler is ignored.
     * The holder's context is cast to AppCompatActivity, so a context that is not one throws
     * ClassCastException.
     */
    override fun onClick(viewId: Int, sourceView: View) {
        val presenterHolder: PresenterHolder
        val presenterHolder1: PresenterHolder
        when (viewId) {
            1 -> {
                presenterHolder1 = handler ?: return
                val activityFragment = presenterHolder1.holder.context as AppCompatActivity
                // Both branches share request code 1006 and differ only in the selectedModel extra
                // value.
                activityFragment.startActivityForResult(Intent(presenterHolder1.holder.context, CameraSearchActivity::class.java).putExtra(
                    "selectedModel",
                    "Text Detection"
                ), 1006)
                presenterHolder1.holder.dismiss()
            }
            2 -> {
                presenterHolder = handler ?: return
                val applicationAsMobikulApplication = presenterHolder.holder.context as AppCompatActivity
                applicationAsMobikulApplication.startActivityForResult(Intent(presenterHolder.holder.context, CameraSearchActivity::class.java).putExtra(
                    "selectedModel",
                    "Product Detection"
                ), 1006)
                presenterHolder.holder.dismiss()
            }
        }
    }

    /**
     * Slot 0 is the card, slot 1 the text button and slot 2 the product button; each tag is
     * cleared after mapBindings has used it to find the view.
     */
    init {
        textDetectionListener = ClickListener(this, 1)
        productDetectionListener = ClickListener(this, 2)
        cameraCard = bindings[0] as MaterialCardView
        cameraCard.tag = null
        textDetectionButton = bindings[1] as AppCompatTextView
        textDetectionButton.tag = null
        productDetectionButton = bindings[2] as AppCompatTextView
        productDetectionButton.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
}
