/*
 * Binds the progress bar of a search terms screen to a Boolean flag. setFlag stores the value and
 * sets bit 0x2, and invalidateAll sets 0x4. executeBindings shows the bar in slot 1 when the flag
 * is true and hides it when the flag is false or null. The recycler view in slot 2 is handed to
 * the superclass and gets no bound values here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.extra.SearchTermsResponseModel;

public class SearchTermsBinding2 extends SearchTermsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        SearchTermsBinding2.sViewsWithIds.put(R.id.search_terms_rv, 2);
    }

    public final RelativeLayout mboundView0;
    public final ProgressBar mboundView1;
    public long mDirtyFlags = -1L;

    public SearchTermsBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, SearchTermsBinding2.sViewsWithIds));
    }

    private SearchTermsBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 reserves one observable slot, which onFieldChange treats as a
        // SearchTermsResponseModel.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final Boolean flag = this.flag;
        // 0x6 means the flag bit or the initial bind. For example, setFlag(true) gives 0
        // (VISIBLE), and setFlag(null) unboxes to false and gives 8 (GONE). The 0x8 and 0x10 bits
        // ORed below only record the branch in this local copy.
        final long dirtyFlags2 = dirtyFlags & 0x6L;
        int flagAndroidxDatabindingViewDataBindingSafeUnboxFlagViewVISIBLEViewGONE = 0;
        if (dirtyFlags2 != 0L) {
            final boolean safeUnboxedFlag = ViewDataBinding.safeUnbox(flag);
            if (dirtyFlags2 != 0L) {
                if (safeUnboxedFlag) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            flagAndroidxDatabindingViewDataBindingSafeUnboxFlagViewVISIBLEViewGONE = (safeUnboxedFlag ? 0 : 8);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.mboundView1.setVisibility(flagAndroidxDatabindingViewDataBindingSafeUnboxFlagViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Because the first pass runs even if setFlag is never called, the bar starts hidden,
            // since a null flag unboxes to false.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                final SearchTermsResponseModel changedModel = (SearchTermsResponseModel) object;
                boolean updateRegistration = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        updateRegistration = true;
                    }
                }
                return updateRegistration;
            }
        }
        return false;
    }

    @Override
    public void setFlag(final Boolean Flag) {
        // The flag is not registered for change notifications; the bar updates on the next pass
        // through the 0x6 test.
        this.flag = Flag;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
