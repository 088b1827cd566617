/*
 * Binds the currency list dialog: the currencies RecyclerView, a container and a close button
 * whose click dismisses the handler's fragment. The close button gets a ClickListener built with
 * source id 1, which calls back into onClick. Dirty bit 2 marks a full invalidation and bit 1 a
 * new handler. Only bit 2 writes to views, attaching the listener and sizing the container to the
 * screen height. The handler is read when a click arrives, so setting it needs no view update.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.BindingAdapters;
import app.checkout.ViewUtils;
import app.listeners.ClickListener;
import app.ui.dialogs.FragmentHolderB;

import com.cartpk.android1.R;

/**
 * Binding for the currency list dialog. It implements ClickHandler so the close button's listener
 * routes back into onClick.
 */
public class CurrencyBinding extends HandledListBinding implements ClickListener.ClickHandler {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final AppCompatImageView closeBtnIv;
    public final View.OnClickListener mcallback1;
    
    static {
        sViewsWithIds.put(R.id.currencies_rv, 2);
    }
    
    public CurrencyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }
    
    private CurrencyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (LinearLayoutCompat) bindings[0]);
        this.closeBtnIv = (AppCompatImageView) bindings[1];
        this.closeBtnIv.setTag(null);
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll so that the first executeBindings has a listener to attach.
        this.mcallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final void onClick(int sourceId, View clicked) {
        FragmentHolderB handler = this.handler;
        // With no handler set, a close click does nothing.
        if(handler != null) {
            handler.fragment.dismiss();
        }
    }
    
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // True after construction or invalidateAll; a setHandler call alone sets only bit 1 and
        // skips this block.
        if((dirty & 2L) != 0L) {
            this.closeBtnIv.setOnClickListener(this.mcallback1);
            BindingAdapters.setLayoutHeight(this.container, ViewUtils.screenHeight);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean b = this.dirtyFlags != 0 ? true : false;
            return b;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void setHandler(FragmentHolderB handler) {
        this.handler = handler;
        synchronized (this) {
            // Merged with |= so that a pending full invalidation in bit 2 is kept.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }
}
