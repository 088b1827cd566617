/*
 * Binds a full-height list layout whose image, when tapped, dismisses the fragment held by the
 * list handler. setListHandler sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings acts
 * only on 0x2, where it attaches the click listener and sets the root container's height to the
 * screen height.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.listeners.ClickListener;
import app.checkout.BindingAdapters;
import app.checkout.ViewUtils;
import app.ui.dialogs.ItemHolder;
import com.cartpk.android1.R;

public class WebsitesBinding extends ListContainerBinding implements ClickListener.ClickHandler {
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 2 receives the websites RecyclerView by resource id, next to the two tagged views
        // at 0 and 1.
        sViewsWithIds.put(R.id.websites_rv, 2);
    }
    public long dirtyFlags = -1L;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final android.view.View.OnClickListener mCallback13;

    public WebsitesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WebsitesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container and slot 2 is the list; both are handed to the superclass.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.LinearLayoutCompat) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.rootContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback13 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback13 is the only callback; with no handler set,
        // the tap does nothing.
        ItemHolder listHandler = this.listHandler;
        if (listHandler != null) {
            listHandler.fragment.dismiss();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // A handler change alone does not rebind; this is enough, because onClick reads
        // listHandler at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mCallback13);
            BindingAdapters.setLayoutHeight(this.rootContainer, ViewUtils.screenHeight);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setListHandler(ItemHolder ListHandler) {
        this.listHandler = ListHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
