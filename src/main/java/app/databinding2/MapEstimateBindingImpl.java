/*
 * Concrete binding that puts the estimate time string into estimateTimeText. It maps six view
 * slots from the layout and keeps the root as mboundView0. executeBindings has a single job: when
 * bit 0x1 or 0x2 is set, it pushes mEstimateTime to the text view through the library's text
 * adapter.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.cartpk.android1.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MapEstimateBindingImpl extends MapEstimateBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout mboundView0;

    // set the dirty flag so it will rebind dependent
    // things as well
    {
        mDirtyFlags = -1;
    }

    public MapEstimateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 comes from a binding tag, and 2 to 5 come from the id
        // map filled below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private MapEstimateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (AppCompatTextView) bindings[5]
                , (LinearLayout) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (com.google.android.gms.maps.MapView) bindings[2]

                , (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.estimateTimeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Overwrites the initial -1 with 0x2, the full-rebind bit, so the first pass applies the
        // current time text.
        invalidateAll();
    }

    static {
        // Static initialisers run when the class loads, so this map is filled before any
        // constructor uses it, even though it sits below the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.map, 2);
        viewIdMap.put(R.id.estimate_layout, 3);
        viewIdMap.put(R.id.estimate_time_text, 4);
        viewIdMap.put(R.id.colon, 5);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the value written to the view is the one seen at the start of the pass.
        String estimateTime = this.mEstimateTime;

        // 0x3 covers bit 0x1 and the full-rebind bit 0x2. After invalidateAll the flags are 0x2,
        // and 0x2 & 0x3 = 0x2 is non-zero, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {

            // The library adapter skips the write when the text is unchanged; a null value is
            // passed through as it is.
            TextViewBindingAdapter.setText(this.estimateTimeText, estimateTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call tracks no observable fields, so there is never a field change to react
        // to.
        return false;
    }
}
