/*
 * Binds a shipment row that has a label and two tappable tiles. setShipment stores the shipment
 * and the fragment that handles taps, and the next pass writes the label from the shipment's
 * increment id. The tiles get their click listeners only on a full rebind. Taps are forwarded to
 * the fragment at click time, so they act on whichever shipment is stored at that moment.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;
import app.listeners.ClickListener.ClickHandler;
import app.util.AlertUtils;

public class TileGridBinding extends PlaceholderBinding implements ClickHandler {

    // Views
    public final LinearLayoutCompat rootLayout;
        public final AppCompatTextView labelView;
        public final RelativeLayout firstTile;
        public final RelativeLayout secondTile;
    
    // Listeners
        public final View.OnClickListener firstClickListener;
        public final View.OnClickListener secondClickListener;
    public com.lorvilia.mobikul.models.user.ShipmentItem mShipment;
    public app.ui.OrderDocumentsFragment mHandler;

    /** The shipment this row shows, and the screen its tap opens the shipment on. */
    public void setShipment(com.lorvilia.mobikul.models.user.ShipmentItem value, app.ui.OrderDocumentsFragment handler) {
        this.mShipment = value;
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0x2 passes the 0x6 mask, so only the label is refreshed and the listeners stay
            // as they are.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    // Etc.
    public long dirtyFlags;

        // METHODS
        public TileGridBinding(DataBindingComponent _bindingComponent, View _root) {
            // Four slots are found from binding tags with no id table: the root, the label and the
            // two tiles. The superclass gets no views.
            this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, null));
        }

        // Takes the views mapped once by the public constructor
        private TileGridBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0);
                this.dirtyFlags = -1L;
                this.rootLayout = (LinearLayoutCompat) bindings[0];
                        this.rootLayout.setTag(null);
                        this.labelView = (AppCompatTextView) bindings[1];
                        this.labelView.setTag(null);
                        this.firstTile = (RelativeLayout) bindings[2];
                        this.firstTile.setTag(null);
                        this.secondTile = (RelativeLayout) bindings[3];
                        this.secondTile.setTag(null);
                        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            // Ids 1 and 2 are the sourceView values that onClick branches on.
            this.firstClickListener = new ClickListener(this, 1);
            this.secondClickListener = new ClickListener(this, 2);
            invalidateAll();
                    }

        @Override
        public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 satisfies both the 0x6 label mask and the 0x4 listener mask, so the first
            // pass does everything.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

            @Override
            public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        @Override
        public void executeBindings() {
        long _dirtyFlags;
        synchronized(this) {
            // Reading and zeroing under the lock means that a setShipment call during the pass
            // sets its bit again and schedules another rebind.
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
                String stringPlaceholderLevel = null;
                        if((_dirtyFlags & 0x6L) != 0)
            {
                            // Without a shipment, formatMessage gets a null id in place of the
                            // number.
                            stringPlaceholderLevel = AlertUtils.formatMessage("#", mShipment == null ? null : mShipment.getIncrementId());
                            }
            if((_dirtyFlags & 0x6L) != 0) {
                            TextViewBindingAdapter.setText(this.labelView, stringPlaceholderLevel);
                                }
            if ((_dirtyFlags & 0x4) != 0) {
                                this.firstTile.setOnClickListener(this.firstClickListener);
                                    this.secondTile.setOnClickListener(this.secondClickListener);
                        }
                            }
    
        @Override
        public boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
        // Returns false for every field id, since no observable is registered (the local field
        // count is 0).
        return false;
        }
            @Override
            public final void onClick(int sourceView, View _internalCallbackViewArg0) {
                // 1 opens the shipment's items, 2 its tracking.
                if (mHandler != null && mShipment != null) {
                    // Any id other than 1 falls through to the tracking call, and a null handler
                    // or shipment drops the tap.
                    if (sourceView == 1) {
                        mHandler.openDocument(mShipment);
                    } else {
                        mHandler.trackShipment(mShipment);
                    }
                }
    }
    }
