/*
 * Binds a chat layout to three values: a DeliveryChatHolder model, the draft message and a loading
 * flag. The layout holds a message list, progress bar, text input and send button. Each setter
 * stores its value, sets one dirty bit and requests a rebind; executeBindings then applies only
 * the parts whose bits are set. Typing flows back through textListener into setMessage. A
 * send-button click arrives in onClick through the ClickListener, which pushes the trimmed text
 * under the model's Firebase database reference and clears the input.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cartpk.android1.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;

import app.checkout.SessionUtils;
import app.listeners.ClickListener;
import app.ui.dialogs.DeliveryChatHolder;
import java.util.HashMap;
import java.util.Map;

public class SendMessageBinding extends SearchBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray indexByViewId;
    public final View.OnClickListener sendClickListener;
    /**
     * Bits: 0x1 is model, 0x2 is message, 0x4 is loading and 0x8 is full invalidation. Bits 16 and
     * 32 are set only on the local copy in executeBindings.
     */
    public long dirtyFlags;
    public final FrameLayout rootLayout;
    /**
     * Two-way link from the input's text back to the message field. It is attached as the input's
     * text watcher only during a full bind.
     */
    public InverseBindingListener textListener;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        indexByViewId = sparseIntArray;
        sparseIntArray.put(R.id.msg_rv, 4);
        indexByViewId.put(R.id.send_message_card_view, 5);
        indexByViewId.put(R.id.send_message_button_container, 6);
    }

    public SendMessageBinding(final DataBindingComponent e, final View view) {
        this(e, view, ViewDataBinding.mapBindings(e, view, 7, null, indexByViewId));
    }

    private SendMessageBinding(final DataBindingComponent e, final View view, final Object[] bindings) {
        super(e, view, 0, (RecyclerView) bindings[4], (ProgressBar) bindings[3], (ImageButton) bindings[2], (LinearLayout) bindings[6], (CardView) bindings[5], (EditText) bindings[1]);
        this.textListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the current text and routes it through setMessage. A keystroke therefore
                // sets bit 0x2, and the next rebind writes the same text back, which the text
                // adapter leaves alone when it already matches.
                final String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SendMessageBinding.this.messageInput);
                final SendMessageBinding binding = SendMessageBinding.this;
                final String message = binding.message;
                if (binding != null) {
                    binding.setMessage(text);
                }
            }
        };
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);
        this.messageInput.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The 1 is handed back as n to onClick.
        this.sendClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(final int n, final View view) {
        // The click id n is not checked. The send happens only when a model is set and the message
        // has non-whitespace text: "  hi " is sent as "hi", while "   " does nothing.
        final DeliveryChatHolder model = this.model;
        final String message = this.message;
        if (model != null && message != null && message.trim().length() != 0) {
            final DatabaseReference databaseReference = model.activity.mDatabaseReference;
            // new child key for the message
            final DatabaseReference childPath = databaseReference.push();
            // A reference with no key yields no message written, yet the input is still cleared
            // below.
            final String key = childPath.getKey();
            final DatabaseReference messageReference;
            if (key != null) {
                // child(key) on the same reference points at the location push() just created.
                final DatabaseReference reference = model.activity.mDatabaseReference;
                messageReference = reference.child(key);
            }
            else {
                messageReference = null;
            }
            final HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("msg", message.trim());
            // The id and name come from the session for the model's activity, read at click time.
            hashMap.put("id", SessionUtils.Companion.getCustomerId(model.activity));
            hashMap.put("name", SessionUtils.Companion.getUserName(model.activity));
            // ServerValue.TIMESTAMP is a placeholder that the Firebase server replaces with its
            // own time when the write lands.
            final Map<String, String> timestamp = ServerValue.TIMESTAMP;
            hashMap.put("timestamp", timestamp);
            if (messageReference != null) {
                // writes the message map under the new child
                messageReference.updateChildren(hashMap);
            }
            final SearchBinding binding = model.activity.mBinding;
            binding.messageInput.setText("");
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String message = this.message;
        final Boolean loading = this.loading;
        // 0xC covers a loading change and a full invalidation. For example, setLoading(true) sets
        // 0x4, isLoading is true and visibility stays 0 (View.VISIBLE); setLoading(false) or null
        // gives false through safeUnbox and visibility 8 (View.GONE).
        final long loadingFlags = dirtyFlags & 0xCL;
        int visibility = 0;
        if (loadingFlags != 0L) {
            final boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingFlags != 0L) {
                dirtyFlags |= isLoading ? 32L : 16L;
            }
            if (!isLoading) {
                visibility = 8;
            }
        }
        if ((0xCL & dirtyFlags) != 0x0L) {// loading 决定进度条的显示与隐藏
            this.progressBar.setVisibility(visibility);
        }
        // Only bit 0x8 reaches this branch, so the click listener and text watcher are attached
        // once per invalidateAll, not on each setter call.
        if ((dirtyFlags & 0x8L) != 0x0L) {// ClickListener 回调把 event 转发到这里进行处理
            this.actionButton.setOnClickListener(sendClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.textListener);
        }
        // 0xA is set by setMessage or a full invalidation, never by a model or loading change.
        if ((dirtyFlags & 0xAL) != 0x0L) {// 数据变更所触发的 binding 更新
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, message);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8, which the masks 0xC and 0xA both include, so a full pass applies
            // visibility, listeners and text together.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void setLoading(final Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        // 22 is the property id handed to observers. The dirty bit is set before requestRebind so
        // that the scheduled pass sees it.
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setMessage(final String message) {
        this.message = message;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setModel(final DeliveryChatHolder model) {
        // Bit 0x1 matches no mask in executeBindings, so setting a model schedules a pass that
        // changes no view; the model is read only when onClick runs.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }
}
