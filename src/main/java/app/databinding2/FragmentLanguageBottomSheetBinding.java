/*
 * Binds the store and language bottom sheet: the constructor maps the tagged views into four
 * slots, passes the container and store list to the parent binding, and builds the one click
 * listener with id 1 that routes back to onClick. setHandler and invalidateAll record dirty bits
 * under the binding's lock and request a rebind. executeBindings then attaches the close listener,
 * but only on a full rebind, because the handler is read when the tap happens rather than when the
 * binding runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.ClickListener;
import app.ui.dialogs.FragmentHolderA;
import com.cartpk.android1.R;

/**
 * Binds the store and language sheet. Bit 1 is the handler and 2 a full rebind; the fragment
 * fills the list itself.
 */
public class FragmentLanguageBottomSheetBinding extends ListContainerBinding2 implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final AppCompatImageView closeBtnIv;
    /**
     * The only ClickListener this binding creates, so every tap that reaches onClick comes from
     * the close button.
     */
    public final View.OnClickListener mcallback1;

    static {
        sViewsWithIds.put(R.id.stores_rv, 2);
    }

    public FragmentLanguageBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root (tag layout/fragment_language_bottom_sheet_0) in 0, then 1 the
        // container, 2 the store list, 3 the close button. Views tagged binding_N take slot N,
        // stores_rv slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentLanguageBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        this.closeBtnIv = (AppCompatImageView) bindings[3];
        this.closeBtnIv.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Assigned before invalidateAll, whose rebind reads it in executeBindings.
        this.mcallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    /** The close button closes the sheet, as on the website and currency sheets. */
    @Override
    public final void onClick(int sourceId, View clicked) {
        // Read once into a local so the null check and the call see the same handler even if
        // setHandler runs in between; with no handler a tap does nothing.
        FragmentHolderA handler = this.mHandler;
        if (handler != null) {
            handler.getFragment().dismiss();
        }
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough because bit 2 alone makes executeBindings redo
        // all of its work.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter that runs during the pass marks
        // a new rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Setting only the handler leaves flags 1, and 1 & 2 = 0, so nothing is rebound; the
        // listener does not change when the handler does.
        if ((dirtyFlags & 2L) != 0L) {
            this.closeBtnIv.setOnClickListener(this.mcallback1);
        }
    }

    @Override
    public void setHandler(FragmentHolderA value) {
        this.mHandler = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
