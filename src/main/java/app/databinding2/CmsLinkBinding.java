/*
 * Binds a CMS link row: a title text, and a clickable container that opens CmsPageActivity with
 * the page id and title. setCmsItem and setCmsData store their value, set bit 1 or 2, notify and
 * request a rebind. executeBindings copies the title when bit 2 or the full-rebind bit 4 is set,
 * and attaches the listener only on a full rebind. onClick reads both stored values at tap time,
 * so it always uses the values set last.
 */
package app.databinding2;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.activities.CmsPageActivity;
import com.lorvilia.mobikul.models.homepage.CmsData;

import app.listeners.ClickListener;
import app.ui.dialogs.PlaceholderB;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CmsLinkBinding extends CmsBinding implements ClickListener.ClickHandler {

    public long mDirtyFlags;
    public final LinearLayoutCompat mboundView0;
    public final LinearLayout mboundView1;
    public final View.OnClickListener mOnCmsClick;

    public CmsLinkBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the outer layout, 1 the clickable container and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // The views are mapped once and handed on here.
    private CmsLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered, so onFieldChange never has a field to react to.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2]);
        mDirtyFlags = -1;
        textView.setTag(null);
        mboundView0 = (LinearLayoutCompat) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mOnCmsClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit. It replaces the whole mask.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cmsDataTitle = null;
        CmsData cmsData = this.mCmsData;
        // Mask 6 is data bit 2 plus full bit 4. The item's bit 1 alone changes no view. A null
        // cmsData leaves the title null, which clears the text.
        if ((flags & 6) != 0) {
            if (cmsData != null) {
                cmsDataTitle = cmsData.getTitle();
            }
        }
        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(textView, cmsDataTitle);
        }
        if ((flags & 4) != 0) {
            // The listener is created once in the constructor, so it is attached only on a full
            // rebind.
            mboundView1.setOnClickListener(mOnCmsClick);
        }
    }

    @Override
    public void setCmsItem(PlaceholderB cmsItem) {
        // The item is used only by onClick, as the gate that must be non-null before a tap does
        // anything.
        this.mCmsItem = cmsItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setCmsData(CmsData cmsData) {
        this.mCmsData = cmsData;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        PlaceholderB cmsItem = this.mCmsItem;
        CmsData cmsData = this.mCmsData;
        // A tap does nothing until both setters have supplied non-null values.
        if (cmsItem != null && cmsData != null) {
            String cmsDataId = cmsData.getId();
            String cmsDataTitle = cmsData.getTitle();
            if (cmsItem == null) {
                throw null;
            }
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "view");
                throw null;
            }
            // A null id or title ends in a thrown exception instead of starting the page without
            // its extras.
            if (cmsDataId == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "id");
                throw null;
            }
            if (cmsDataTitle == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "title");
                throw null;
            }
            // The page is started from the tapped view's context. The id and title travel as
            // string extras.
            Intent intent = new Intent(view.getContext(), CmsPageActivity.class);
            intent.putExtra("cmsPageId", cmsDataId);
            intent.putExtra("cmsPageTitle", cmsDataTitle);
            view.getContext().startActivity(intent);
        }
    }
}
