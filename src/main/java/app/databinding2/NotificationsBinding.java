/*
 * Binds a notifications sheet to a loading flag and a NotificationsHandler. The constructor pulls
 * seven views out of the root through mapBindings, gives four of them to the superclass and keeps
 * three, then queues a full rebind. The setters store a value, raise a bit in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits to size the container to the
 * screen height, attach the close-button listener, and show or hide the progress bar. A
 * close-button click reaches onClick, which runs the handler activity's back-pressed callback.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.BindingAdapters;
import app.checkout.ViewUtils;
import app.listeners.ClickListener;
import app.ui.dialogs.NotificationsHandler;

import com.cartpk.android1.R;

public class NotificationsBinding extends ConstraintListBinding implements ClickListener.ClickHandler {
    /**
     * Maps layout view ids to indexes of the array that mapBindings fills; the static block
     * registers indexes 3 to 6 only.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final RelativeLayout container;
    public final AppCompatImageView closeButton;
    public final ProgressBar progressBar;
    public final View.OnClickListener clickListener;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll writes 4; every read
     * and write of it happens under synchronized(this).
     */
    public long dirtyFlags = -1;

    public NotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the array length, matching the indexes 0 to 6 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private NotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[6], (ConstraintLayout) bindings[5], (RecyclerView) bindings[4], (LinearLayoutCompat) bindings[3]);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.closeButton = (AppCompatImageView) bindings[1];
        this.closeButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is what onClick receives; with only one listener, onClick does not check it.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    static {
        VIEW_IDS.put(R.id.notifications_bottom_sheet, 3);
        VIEW_IDS.put(R.id.notification_list_rv, 4);
        VIEW_IDS.put(R.id.empty_layout, 5);
        VIEW_IDS.put(R.id.dummy_line, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing drops bits 1 and 2. This loses nothing for the loading
            // flag, because the mask 5 in executeBindings also covers bit 4.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setLoading(boolean Loading) {
        // The field is written before the bit is raised, so a rebind that is already queued still
        // reads the new value.
        this.loading = Loading;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setListHandler(NotificationsHandler ListHandler) {
        this.listHandler = ListHandler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 4 marks a full rebind, bit 1 a change of the loading flag.
        boolean Loading = this.loading;
        // Example: after invalidateAll j is 4, and 4 & 5 is 4, so the flag is unboxed. After only
        // setListHandler j is 2, and 2 & 5 is 0, so Loading2 stays false and the progress bar is
        // left untouched.
        boolean Loading2 = (j & 5) != 0 && safeUnbox(Loading);
        int loadingProgressVisibility = 0;
        if ((j & 5) != 0) {
            if (Loading2) {
                // Bits 16 and 8 only mark which branch was taken; nothing later in this method
                // reads them.
                j |= 16;
            } else {
                j |= 8;
            }
            if (!Loading2) {
                // 8 is View.GONE; the default 0 is View.VISIBLE.
                loadingProgressVisibility = 8;
            }
        }
        if ((4 & j) != 0) {
            BindingAdapters.setLayoutHeight(this.container, ViewUtils.screenHeight);
            this.closeButton.setOnClickListener(this.clickListener);
        }
        if ((j & 5) != 0) {
            this.progressBar.setVisibility(loadingProgressVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The handler is read once into a local, so the null check and the call use the same
        // handler. Nothing happens when no handler has been set or when its callback is null.
        NotificationsHandler listHandler = this.listHandler;
        boolean argListNotNull = listHandler != null;
        if (argListNotNull) {
            kotlin.jvm.functions.Function0<kotlin.Unit> callback = listHandler.activity.getBackPressedCallback();
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
