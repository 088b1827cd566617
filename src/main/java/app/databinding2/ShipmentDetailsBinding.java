/*
 * Binds a shipment header card above a list of order items. setModel registers the shipment as
 * observed local field 0 and stores the sheet that receives taps. Each pass writes the shipment
 * title, the item count and the card, container and progress-bar state. Bits in dirtyFlags choose
 * which parts a pass updates: 0x1 for the model and 0x10 for a full rebind. Change notifications
 * from the model arrive through onFieldChange and set 0x1 again, and taps on the icon and card are
 * forwarded to the sheet by id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;
import app.listeners.ClickListener.ClickHandler;
import app.checkout.BindingAdapters;
import app.checkout.ViewUtils;
import com.cartpk.android1.R;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.user.ShipmentDetailsData;

public class ShipmentDetailsBinding extends RecyclerLayoutBinding implements ClickHandler {

    // IDs
        public static final SparseIntArray VIEW_IDS = new SparseIntArray();
        static {
                // Only the recycler view is found by resource id (slot 7); slots 0 to 6 come from
                // binding tags.
                VIEW_IDS.put(R.id.order_items_rv, 7);
            }    

    // Views
    public final RelativeLayout rootLayout;
        public final AppCompatImageView iconView;
        public final AppCompatTextView titleView;
        public final AppCompatTextView countView;
        public final MaterialCardView cardView;
        public final ProgressBar progressBar;
    
    // Listeners
        public final View.OnClickListener cardClickListener;
        public final View.OnClickListener iconClickListener;
    public ShipmentDetailsData mModel;
    public app.ui.OrderDocumentSheet mHandler;

    /** The shipment shown (local field 0) and the sheet that takes the taps. */
    public void setModel(ShipmentDetailsData model, app.ui.OrderDocumentSheet handler) {
        // Registering first means that later property changes on this model reach onFieldChange as
        // local field 0. Any earlier registration in that slot is replaced.
        updateRegistration(0, model);
        this.mModel = model;
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0x1 passes the 0x11 and 0x19 masks, so the title, count and card visibility are
            // rewritten, but not the listeners, the container height or the progress bar.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    // Etc.
    public long dirtyFlags;

        // METHODS
        public ShipmentDetailsBinding(DataBindingComponent _bindingComponent, View _root) {
            this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, VIEW_IDS));
        }

        // Takes the views mapped once by the public constructor
        private ShipmentDetailsBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The superclass takes slot 1 as its container and slot 7 as the item list; the
        // container's tag is cleared below.
        super(_bindingComponent, _root, 1, (LinearLayoutCompat) bindings[1], (RecyclerView) bindings[7]);
                this.dirtyFlags = -1L;
                this.rootLayout = (RelativeLayout) bindings[0];
                        this.rootLayout.setTag(null);
                        this.iconView = (AppCompatImageView) bindings[2];
                        this.iconView.setTag(null);
                        this.titleView = (AppCompatTextView) bindings[3];
                        this.titleView.setTag(null);
                        this.countView = (AppCompatTextView) bindings[4];
                        this.countView.setTag(null);
                        this.cardView = (MaterialCardView) bindings[5];
                        this.cardView.setTag(null);
                        this.progressBar = (ProgressBar) bindings[6];
                        this.progressBar.setTag(null);
                        ShipmentDetailsBinding.this.container.setTag(null);
                        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            this.cardClickListener = new ClickListener(this, 2);
            // Icon taps reach onClick as id 1, and card taps as id 2.
            this.iconClickListener = new ClickListener(this, 1);
            invalidateAll();
                    }

        @Override
        public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit. It alone wires listeners and sets the container height,
            // and it also satisfies the 0x11, 0x12 and 0x19 masks, so every block runs.
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }

        @Override
        public void executeBindings() {
        long _dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setModel call during the pass leaves its bit
            // set for the next pass.
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int layoutContainerPadding = 0;
            int ordersCount = 0;
            int progressBarVisibility = 0;
            String fItems = null;
            String shipmentTitle = null;
                if((_dirtyFlags & 0x12L) != 0)
            {
                // safeUnbox turns the null Boolean into false, so the progress bar comes out GONE
                // on every pass that runs this block.
                boolean processIsLoading = ViewDataBinding.safeUnbox((Boolean) null);
                            if((_dirtyFlags & 0x12L) != 0) {
                    if(processIsLoading) {
                                _dirtyFlags |= 0x100L;
                                            }
                    else {
                                _dirtyFlags |= 0x80L;
                                            }
                }
                    progressBarVisibility = (processIsLoading) ? View.VISIBLE : View.GONE;
                        }
                            if((_dirtyFlags & 0x19L) != 0)
            {
                // With no model the id argument is null, and getString formats that into
                // R.string.shipment_x.
                shipmentTitle = titleView.getResources().getString(R.string.shipment_x, mModel == null ? null : mModel.getIncrementId());
                                            }
                            if((_dirtyFlags & 0x11L) != 0)
            {
                                if((_dirtyFlags & 0x11L) != 0) {
                    _dirtyFlags |= 0x20L;
                }
                // Count example: a shipment with 3 items formats R.string.x_items with 3, and no
                // model gives 0.
                ordersCount = mModel == null ? 0 : mModel.getItems().size();
                fItems = countView.getResources().getString(R.string.x_items, ordersCount);
                                            }
            if ((_dirtyFlags & 0x10) != 0) {
                                this.iconView.setOnClickListener(this.iconClickListener);
                                    this.cardView.setOnClickListener(this.cardClickListener);
                                    // The container is sized to ViewUtils.screenHeight only on a
                                    // full rebind, so a later change to that value needs
                                    // invalidateAll before it takes effect.
                                    layoutContainerPadding = ViewUtils.screenHeight;
                    BindingAdapters.setLayoutHeight(ShipmentDetailsBinding.this.container, layoutContainerPadding);
            }
            if((_dirtyFlags & 0x19L) != 0) {
                            TextViewBindingAdapter.setText(this.titleView, shipmentTitle);
                        }
            if((_dirtyFlags & 0x11L) != 0) {
                            TextViewBindingAdapter.setText(this.countView, fItems);
                                    this.cardView.setVisibility(View.VISIBLE);
                        }
            if((_dirtyFlags & 0x12L) != 0) {
                            this.progressBar.setVisibility(progressBarVisibility);
                        }
                            }
    
        @Override
        public boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
        switch(_localFieldId) {
            case 0 :
            {
                    // Local field 0 is the model registered in setModel.
                    return onChangeModel((ShipmentDetailsData) _object, _fieldId);
            }
        }
        return false;
        }
                    private boolean onChangeModel(ShipmentDetailsData model, int fieldId) {
        // field id 0 stands for a change of the whole model
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            // Returning true tells the library that the binding needs a rebind. Other field ids
            // return false and schedule nothing.
            return true;
        }
                return false;
    }
                
        @Override
        public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }
            @Override
            public final void onClick(int sourceView, View _internalCallbackViewArg0) {
                // The id passed on is the listener's number, 1 or 2. With no handler set, the tap
                // is ignored.
                if (mHandler != null) {
                    mHandler.onSheetClick(sourceView);
                }
    }
    }
