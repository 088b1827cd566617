/*
 * Concrete binding for a search suggestion tag. executeBindings shows the tag's label in
 * tagMessage and its count in tagTitle whenever the tag or a full rebind is flagged, and on full
 * rebinds it attaches a single click listener to the root. That listener calls onClick, which
 * copies the tag's label into the holder's search view without submitting. The flag bits are 0x1
 * for the model, 0x2 for the tag and 0x4 for invalidateAll. Setting the model alone refreshes no
 * views, because onClick reads mSuggestionModel at the time of the click.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.BindingAdapters;
import app.listeners.ClickListener;
import app.search.MaterialSearchView;
import app.ui.dialogs.SearchViewHolder2;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.models.extra.SuggestionTagData;

/**
 * Binds a SuggestionTagData to the message and title views and routes clicks on the root layout to
 * onClick.
 */
public class SuggestionTagBindingImpl extends SuggestionTagBinding implements ClickListener.ClickHandler {

    public long mDirtyFlags;
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final AppCompatTextView tagMessage;
    @NonNull
    public final AppCompatTextView tagTitle;
    /**
     * Created once in the constructor and reused, so each full rebind sets the same listener
     * instance again.
     */
    public final View.OnClickListener mCallback25;

    // set the dirty flag so it will rebind dependent
    // things as well
    {
        mDirtyFlags = -1;
    }

    public SuggestionTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Unlike the other bindings here, views are mapped after the super call, because these
        // view fields are declared in this class rather than passed up.
        super(bindingComponent, root, 0);
        // Three slots: the root and the two text views, all located by binding tags because no id
        // map is given.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tagMessage = (AppCompatTextView) bindings[1];
        this.tagMessage.setTag(null);
        this.tagTitle = (AppCompatTextView) bindings[2];
        this.tagTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is the only callback here, so onClick does not look at the id.
        this.mCallback25 = new ClickListener(this, 1);

        // Sets the flags to 0x4, so the first pass attaches the click listener and fills both
        // texts.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // suggestionModel
        final SearchViewHolder2 suggestionModel = this.mSuggestionModel;
        // suggestionTag
        final SuggestionTagData suggestionTag = this.mSuggestionTag;
        // suggestionModel != null
        final boolean suggestionModelJavaLangObjectNull = (suggestionModel != null);
        // suggestionTag != null
        final boolean suggestionTagJavaLangObjectNull = (suggestionTag != null);


        // If either object is missing, the click does nothing. For example, a click before
        // setSuggestionTag has run finds mSuggestionTag null and returns.
        if (suggestionModelJavaLangObjectNull && suggestionTagJavaLangObjectNull) {

            // The label is read at click time, so if the tag was replaced after binding, the
            // search view receives the new tag's label.
            final String suggestionTagLabel = suggestionTag.getLabel();
            // the trailing 2 is the mask of the arguments left at their defaults
            suggestionModel.searchView.setQuery(suggestionTagLabel, false);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Both texts start as null and stay null when the tag is null, so a cleared tag passes
        // null to both setters instead of skipping them.
        String tagLabel = null;
        // suggestionTag
        final SuggestionTagData suggestionTag = this.mSuggestionTag;
        String tagCount = null;


        final boolean suggestionTagJavaLangObjectNull = (suggestionTag) != (null);
        // 0x6 is 0x2 | 0x4, so the getters run after setSuggestionTag or invalidateAll, and only
        // for a non-null tag.
        if ((dirtyFlags & 0x6L) != 0 && suggestionTagJavaLangObjectNull) {


            tagCount = suggestionTag.getCount();
            tagLabel = suggestionTag.getLabel();
        }
        // Only the full-rebind bit attaches the listener; the listener object never changes, so
        // later passes need not touch it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The label goes to tagMessage through the app's own adapter, and the count goes to
            // tagTitle through the library's adapter.
            BindingAdapters.bindText(this.tagMessage, tagLabel);
            TextViewBindingAdapter.setText(this.tagTitle, tagCount);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSuggestionTag(@Nullable SuggestionTagData SuggestionTag) {
        this.mSuggestionTag = SuggestionTag;
        synchronized (this) {
            // Bit 0x2 makes the next pass refresh both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSuggestionModel(@Nullable SearchViewHolder2 SuggestionModel) {
        this.mSuggestionModel = SuggestionModel;
        synchronized (this) {
            // executeBindings does not test bit 0x1; the model matters only in onClick, which
            // reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
