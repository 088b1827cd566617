/*
 * Binds one row of a store picker. It shows the store name with a tick when the store is the
 * session's selected one and its code matches the session language, and a nested list of child
 * stores only when the row is expanded. The arrow image and the start padding depend on whether
 * the store has children. setStore registers the StoreData as observed local field 0, so both
 * setStore and a reported property change set bit 1, while invalidateAll sets bit 2.
 * executeBindings clears the bits under a lock, derives visibilities, padding and tick, applies
 * them, and on bit 2 picks the arrow direction from the session language.
 */
package app.databinding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.checkout.BindingAdapters;
import app.checkout.SessionUtils;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.homepage.StoreData;

import java.util.ArrayList;

public class StoreItemBinding extends StoreListBinding {

    /**
     * All bits are set at first, and the constructor's invalidateAll call replaces them with bit
     * 2.
     */
    public long mDirtyFlags = -1L;
    public final @NonNull RelativeLayout storeLayout;
    public final @NonNull AppCompatTextView nameView;

    public StoreItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots: 0 is the row layout, 1 the child store list, 2 the store container,
        // 3 the name text and 4 the arrow image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private StoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the one observable slot that setStore registers the
        // store in.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[1],
                (LinearLayoutCompat) bindings[2],
                (AppCompatImageView) bindings[4]);
        this.storeLayout = (RelativeLayout) bindings[0];
        this.storeLayout.setTag(null);
        this.nameView = (AppCompatTextView) bindings[3];
        this.nameView.setTag(null);

        this.storeList.setTag(null);
        this.storeContainer.setTag(null);
        this.storeImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        StoreData store = this.mStore;
        // Mask 3 means a new or changed store, or a full invalidate; everything the views show
        // below is derived only under this mask.
        long storeDirty = dirtyFlags & 3L;
        String name;
        int storeListVisibility;
        boolean isSelectedStore;
        float paddingStart;
        int storeImageVisibility;

        if (storeDirty != 0) {
            boolean expanded;
            ArrayList<StoreData> stores;
            String id;
            // A null store gives no name, no id, not expanded and no children, so the child list
            // and the arrow hide and no tick is drawn.
            if (store != null) {
                expanded = store.isExpanded();
                stores = store.getStores();
                name = store.getName();
                id = store.getId();
            } else {
                id = null;
                expanded = false;
                stores = null;
                name = null;
            }
            if (storeDirty != 0) {
                dirtyFlags |= expanded ? 8192L : 4096L;
            }
            storeListVisibility = expanded ? View.VISIBLE : View.GONE;
            int storesSize = stores != null ? stores.size() : 0;
            if (id != null) {
                // Compares the store id with the store id kept for the session; a null id is never
                // treated as selected.
                isSelectedStore = id.equals(SessionUtils.Companion.getStoreId(mRoot.getContext()));
            } else {
                isSelectedStore = false;
            }
            if ((dirtyFlags & 3L) != 0) {
                if (isSelectedStore) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // A store with 3 child stores gets the small start padding and a visible arrow, while
            // one with an empty or null list gets the huge padding and no arrow.
            boolean hasStores = storesSize > 0;
            if ((dirtyFlags & 3L) != 0) {
                if (hasStores) {
                    dirtyFlags |= 8L | 512L;
                } else {
                    dirtyFlags |= 4L | 256L;
                }
            }
            // getDimension returns a float pixel size, which is rounded to whole pixels before it
            // is applied below.
            paddingStart = this.storeContainer.getResources().getDimension(hasStores ? R.dimen.spacing_small : R.dimen.spacing_huge);
            storeImageVisibility = hasStores ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach a view, because the updates below run under the same mask
            // 3, which is zero on this branch.
            isSelectedStore = false;
            storeListVisibility = 0;
            storeImageVisibility = 0;
            paddingStart = 0f;
            name = null;
        }


        long languageDirty = dirtyFlags & 2L;
        if (languageDirty != 0 && languageDirty != 0) {
            dirtyFlags |= SessionUtils.getLanguage(mRoot.getContext()).equals("ar") ? 128L : 64L;
        }


        boolean isSelectedCode;
        // Bit 32 is set above only for the selected store, so the store code is compared with the
        // session language just for that store.
        if ((dirtyFlags & 32L) != 0) {
            String code;
            if (store != null) {
                code = store.getCode();
            } else {
                code = null;
            }
            if (code != null) {
                isSelectedCode = code.equals(SessionUtils.getLanguage(mRoot.getContext()));
            } else {
                isSelectedCode = false;
            }
        } else {
            isSelectedCode = false;
        }


        long selectionDirty = dirtyFlags & 3L;
        Drawable tickDrawable;
        if (selectionDirty != 0) {
            // the tick shows only for the selected store with the current code
            if (!isSelectedStore) {
                isSelectedCode = false;
            }
            if (selectionDirty != 0) {
                dirtyFlags |= isSelectedCode ? 2048L : 1024L;
            }
            if (isSelectedCode) {
                // The tick is drawn at the end of the name text; passing null below removes any
                // tick shown before.
                tickDrawable = AppCompatResources.getDrawable(this.nameView.getContext(), R.drawable.ic_tick_accent);
            } else {
                tickDrawable = null;
            }
        } else {
            tickDrawable = null;
        }


        if ((dirtyFlags & 3L) != 0) {


            TextViewBindingAdapter.setDrawableEnd(this.nameView, tickDrawable);
            TextViewBindingAdapter.setText(this.nameView, name);

            this.storeList.setVisibility(storeListVisibility);

            View storeContainer = this.storeContainer;
            // rounds to pixels, keeping a non-zero size at least one pixel
            int paddingStartPixels = (int) (0.5f + paddingStart);
            // 12.4 becomes 12; 0.3 first rounds to 0 and is raised to 1; -0.3 rounds to 0 and
            // becomes -1. Only an exact 0 stays 0.
            if (paddingStartPixels == 0) {
                if (paddingStart == 0f) {
                    paddingStartPixels = 0;
                } else if (paddingStart > 0f) {
                    paddingStartPixels = 1;
                } else {
                    paddingStartPixels = -1;
                }
            }
            // Only the start padding changes; the top, end and bottom padding are read back from
            // the view and kept.
            storeContainer.setPaddingRelative(paddingStartPixels, storeContainer.getPaddingTop(), storeContainer.getPaddingEnd(), storeContainer.getPaddingBottom());
            this.storeImage.setVisibility(storeImageVisibility);

        }
        // The arrow depends only on the session language, so it is set on a full invalidate and
        // not when the store changes; a language change appears only after invalidateAll.
        if ((dirtyFlags & 2L) != 0) {
            AppCompatImageView storeImage = this.storeImage;
            Context context;
            int arrowId;
            // the arrow points left for Arabic
            if (SessionUtils.getLanguage(mRoot.getContext()).equals("ar")) {
                context = this.storeImage.getContext();
                arrowId = R.drawable.ic_left_arrow_grey;
            } else {
                context = this.storeImage.getContext();
                arrowId = R.drawable.ic_right_arrow_grey;
            }
            BindingAdapters.setImageDrawable(storeImage, AppCompatResources.getDrawable(context, arrowId));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered store, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeStore((StoreData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStore(StoreData Store, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            // Returning true tells the library that the change needs a rebind; other field ids
            // return false and leave the flags untouched.
            return true;
        }
        return false;
    }

    @Override
    public void setStore(@Nullable StoreData store) {
        // updateRegistration moves the observation of local field 0 from any previous store to
        // this one, so property changes of this store arrive in onFieldChange.
        updateRegistration(0, store);
        this.mStore = store;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
