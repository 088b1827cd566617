/*
 * Binds an invoice row. setInvoice stores the invoice and the fragment, marks bit 2 and requests a
 * rebind. executeBindings then writes the formatted increment id into titleText and, on a full
 * rebind, attaches the click listener to the container. A tap goes through ClickListener to
 * onClick, which passes the stored invoice to the fragment's openDocument. Bit 4 is the
 * full-rebind bit set by invalidateAll, which the constructor calls once the views are found.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.listeners.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AlertUtils;

/**
 * An invoice row: "#" and the invoice number; a tap on the container opens the invoice.
 */
public class TextClickBinding extends PlaceholderBinding2 implements ClickListener.ClickHandler {
     /**
      * Bits: 2 means the invoice and handler changed and 4 means a full rebind. Starting at all
      * ones keeps hasPendingBindings true until the first bind.
      */
     public long dirtyFlags = -1L;
     public final RelativeLayout container;
     public final AppCompatTextView titleText;
     public final LinearLayoutCompat rootLayout;
     public final View.OnClickListener clickListener;
     public com.lorvilia.mobikul.models.user.InvoiceItem mInvoice;
     public app.ui.OrderDocumentsFragment mHandler;

    /** The invoice this row shows, and the screen its tap opens the invoice on. */
    public void setInvoice(com.lorvilia.mobikul.models.user.InvoiceItem value, app.ui.OrderDocumentsFragment handler) {
        this.mInvoice = value;
        this.mHandler = handler;
        synchronized (this) {
            // Bit 2 falls inside mask 6, so the title is recomputed on the next bind; the handler
            // matters only to onClick.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

     public TextClickBinding(DataBindingComponent bindingComponent, View root) {
          super(bindingComponent, root, 0);
          // No id map is given, so only the three tagged views (slots 0 to 2) are found.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
          this.rootLayout = (LinearLayoutCompat)bindings[0];
          this.rootLayout.setTag(null);
          this.titleText = (AppCompatTextView)bindings[1];
          this.titleText.setTag(null);
          this.container = (RelativeLayout)bindings[2];
          this.container.setTag(null);
          root.setTag(R.id.dataBinding, this);
          // Callback id 1 routes container clicks to onClick, which ignores the id.
          this.clickListener = new ClickListener(this, 1);
          this.invalidateAll();
     }

     @Override
     public void invalidateAll() {
          synchronized(this) {
               // Assigning 4 discards a pending bit 2, but mask 6 in executeBindings also catches
               // 4, so the title is still refreshed.
               this.dirtyFlags = 4L;
          }

          this.requestRebind();
     }

     @Override
     public boolean hasPendingBindings() {
          synchronized(this) {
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
          String formattedTitle;
          synchronized(this) {
               dirtyFlags = this.dirtyFlags;
               this.dirtyFlags = 0L;
          }

          // Mask 6 fires for an invoice change (2) or a full rebind (4).
          long titleDirty = dirtyFlags & 6L;
          formattedTitle = null;
          if (titleDirty != 0L) {
               // A null invoice passes null as the id instead of skipping the call, so the title
               // is rewritten either way.
               formattedTitle = AlertUtils.formatMessage("#", mInvoice == null ? null : mInvoice.getIncrementId());
          }

          if ((dirtyFlags & 6L) != 0L) {
               TextViewBindingAdapter.setText(this.titleText, formattedTitle);
          }

          if ((dirtyFlags & 4L) != 0L) {
               // The listener is attached only on a full rebind, not on every invoice change.
               this.container.setOnClickListener(this.clickListener);
          }
     }

     @Override
     public final void onClick(int flag, View view) {
          // A tap before setInvoice has supplied both a non-null invoice and a non-null handler
          // does nothing.
          if (mHandler != null && mInvoice != null) {
               mHandler.openDocument(mInvoice);
          }
     }
}
