/*
 * Binds a compare-products screen whose only dynamic behaviour is the visibility of its progress
 * bar. Setting showCompare, directly or through setVariable, marks bit 1 and requests a rebind.
 * executeBindings then copies and clears the dirty flags under the lock and shows or hides the
 * progress bar. A change notification from the compare data in observable slot 0 marks bit 0,
 * which schedules a pass but matches no update mask.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.catalog.CompareListData;

public class CompareListBinding2 extends CompareListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.products_rv, 3);
        sViewsWithIds.put(R.id.attributes_container, 4);
        sViewsWithIds.put(R.id.add_to_cart_rv, 5);
    }
    public final RelativeLayout mboundView0;
    /**
     * Progress bar whose visibility follows showCompare. It has no id entry, so mapBindings finds
     * it through its layout tag.
     */
    public final ProgressBar mboundView1;

    public CompareListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CompareListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which onFieldChange
        // handles as compare data.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 forces a full pass. It falls inside the 0x6 mask, so the visibility update
                // runs even if showCompare was never set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is recognised, the same id that setShowCompare reports through
        // notifyPropertyChanged. Any other id returns false.
        if (26 == variableId) {
            setShowCompare((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCompare(Boolean ShowCompare) {
        this.showCompare = ShowCompare;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompareData((CompareListData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompareData(CompareListData CompareData, int fieldId) {
        // Only field id 0 marks bit 0 and returns true. Any other field id is ignored and
        // schedules no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int showCompareGetVisibility = 0;
        java.lang.Boolean showCompare = this.showCompare;

        // Mask 0x6 covers showCompare (0x2) and a full rebind (0x4). Example: after invalidateAll
        // the flags are 0x4, and 0x4 & 0x6 is nonzero. A null showCompare unboxes to false, so the
        // progress bar is set to 8 (View.GONE). With true it stays 0 (View.VISIBLE).
        if ((dirtyFlags & 0x6L) != 0) {
                boolean showCompareUnboxed = safeUnbox(showCompare);
                if ((dirtyFlags & 0x6L) != 0) {
                    // Records the branch taken, 0x10 for true and 0x8 for false, in the local copy
                    // only, because mDirtyFlags was already cleared.
                    dirtyFlags |= showCompareUnboxed ? 0x10L : 0x8L;
                }
                if (!showCompareUnboxed) {
                    showCompareGetVisibility = 8;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(showCompareGetVisibility);
        }
    }
    // bit 0: compare data, bit 1: showCompare, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
