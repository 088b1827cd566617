/*
 * Binds a username text input that has a clear button and an info button. The first pass (bit 0x4)
 * attaches the two click callbacks and the text watcher and sets the container height. After that,
 * setUsername marks bit 0x2 so the next pass pushes inputText into editText. The watcher sends
 * typed text back through setUsername, so each edit schedules another rebind that writes the text
 * into the field. onClick and onFieldChange have no effect.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.cartpk.android1.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners.ClickListener;
import app.checkout.BindingAdapters;
import app.checkout.ViewUtils;

public class UsernameInputBinding extends TextInputBinding2 implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Inverse binding: reads the edit text's current content and passes it to setUsername.
     */
    public androidx.databinding.InverseBindingListener usernameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(UsernameInputBinding.this.editText);
            UsernameInputBinding binding = UsernameInputBinding.this;
            String inputTextJavaLangObjectNull = binding.inputText;
            boolean thisJavaLangObjectNull = (binding) != (null);
            if (thisJavaLangObjectNull) {
                binding.setUsername(callbackArg);
            }
        }
    };
    /**
     * -1 until the constructor's invalidateAll sets it to 4. Bit 0x2 means the text changed and
     * 0x4 means a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView clearButton;
    public final AppCompatImageView infoButton;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    static {
        sViewIds.put(R.id.username_til, 4);
    }

    public UsernameInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots, 0 to 4; username_til fills slot 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private UsernameInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[3]
                , (TextInputLayout) bindings[4]
                , (LinearLayoutCompat) bindings[0]);
        this.clearButton = (AppCompatImageView) bindings[1];
        this.clearButton.setTag(null);
        this.infoButton = (AppCompatImageView) bindings[2];
        this.infoButton.setTag(null);
        this.editText.setTag(null);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String inputText = this.inputText;
        // 6 is 0x2 plus 0x4: the text was set or a full rebind was requested. Example: after
        // setUsername alone the bits are 0x2, so the listeners are left alone and only the text is
        // applied.
        long inputTextDirtyFlags = 6L & dirtyFlags;
        // This wiring runs only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.clearButton.setOnClickListener(mCallback1);
            this.infoButton.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, usernameWatcher);
            BindingAdapters.setLayoutHeight(this.container, ViewUtils.screenHeight);
        }
        if (inputTextDirtyFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, inputText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 4; because 4 falls inside the text mask, the text is
            // also reapplied.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Called both by outside callers and by usernameWatcher; it stores the text, marks bit 0x2 and
     * schedules a rebind.
     */
    public void setUsername(String inputText) {
        this.inputText = inputText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
