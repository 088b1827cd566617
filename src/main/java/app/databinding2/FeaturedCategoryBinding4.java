/*
 * Binds a featured category's name and image into a card and sends taps on the card or the image
 * to a navigator that opens that category's catalog. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views that depend on them. Bit 0x1 marks the navigator, 0x2 the category and 0x4 a full
 * rebind, and only a full rebind attaches the click listeners. The navigator is never bound to a
 * view: onClick reads it, together with the category, at the moment of the tap.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.homepage.FeaturedCategory;
import app.checkout.BindingAdapters;
import app.listeners.ClickListener;
import app.ui.dialogs.HomeCategoryNavigator;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Acts as ClickHandler for its own two ClickListener instances; titleText and the fields
 * mFeaturedCategory and mCategoryViewModel come from the superclass.
 */
public class FeaturedCategoryBinding4 extends FeaturedCategoryBinding3 implements ClickListener.ClickHandler{

    // views
    @NonNull
    public final ZoomImageView categoryImage;
    @NonNull
    public final MaterialCardView cardView;
    // listeners
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    // General
    public long mDirtyFlags = -1L;

    @SuppressLint("RestrictedApi")
    public FeaturedCategoryBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the inflated tree into a three-slot array: slot 0 is the card, slot
        // 1 the image and slot 2 the title, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // the views are mapped once and handed to the superclass and the fields below
    private FeaturedCategoryBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base binding there are no observable fields to watch, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]);
        // Clearing the tags removes the layout's binding markers from each view once it has been
        // found.
        this.titleText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.categoryImage = (ZoomImageView) bindings[1];
        this.categoryImage.setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // invalidateAll replaces the initial -1 flags with 0x4, so the first executeBindings fills
        // the text and image and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops any pending partial bits; 0x4 alone already
                // passes both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFeaturedCategory(@Nullable FeaturedCategory FeaturedCategory) {
        this.mFeaturedCategory = FeaturedCategory;
        synchronized(this) {
            // A category change sets only 0x2, which passes the 0x6 mask, so the title and image
            // refresh while the listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCategoryViewModel(@Nullable HomeCategoryNavigator CategoryViewModel) {
        this.mCategoryViewModel = CategoryViewModel;
        synchronized(this) {
            // Bit 0x1 falls outside every mask in executeBindings, so this rebind changes no view;
            // the new navigator takes effect on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change ever calls for a rebind.
        return false;
    }


    @Override
    @SuppressLint({"RestrictedApi", "UnsafeOptInUsageError"})
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called while views are
            // being updated marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.models.homepage.FeaturedCategory featuredCategory = mFeaturedCategory;
        java.lang.String featuredCategoryUrl = null;
        java.lang.String featuredCategoryCategoryName = null;
        java.lang.String featuredCategoryDominantColor = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null category all three strings stay null, so the title is cleared and
            // loadImage receives a null url and color.
            if (featuredCategory != null) {
                featuredCategoryUrl = featuredCategory.getUrl();
                featuredCategoryCategoryName = featuredCategory.getCategoryName();
                featuredCategoryDominantColor = featuredCategory.getDominantColor();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, featuredCategoryCategoryName);
            BindingAdapters.loadImage(this.categoryImage, featuredCategoryUrl, featuredCategoryDominantColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mCallback1);
            this.categoryImage.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids, 1 from the card and 2 from the image, open the catalog with the
        // category's name and id, and do nothing when either the navigator or the category is
        // null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // featuredCategory.getCategoryName()
                java.lang.String featuredCategoryCategoryName = null;
                // categoryViewModel
                HomeCategoryNavigator categoryViewModel = mCategoryViewModel;
                // featuredCategory
                com.lorvilia.mobikul.models.homepage.FeaturedCategory featuredCategory = mFeaturedCategory;
                // categoryViewModel != null
                boolean categoryViewModelJavaLangObjectNull = false;
                // featuredCategory != null
                boolean featuredCategoryJavaLangObjectNull = false;



                categoryViewModelJavaLangObjectNull = (categoryViewModel) != (null);
                if (categoryViewModelJavaLangObjectNull) {


                    featuredCategoryJavaLangObjectNull = (featuredCategory) != (null);
                    if (featuredCategoryJavaLangObjectNull) {


                        featuredCategoryCategoryName = featuredCategory.getCategoryName();

                        categoryViewModel.openCatalog(featuredCategoryCategoryName, featuredCategory.getCategoryId());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // categoryViewModel
                HomeCategoryNavigator categoryViewModel = mCategoryViewModel;
                // categoryViewModel != null
                boolean categoryViewModelJavaLangObjectNull = false;
                // featuredCategory.getCategoryName()
                java.lang.String featuredCategoryCategoryName = null;
                // featuredCategory
                com.lorvilia.mobikul.models.homepage.FeaturedCategory featuredCategory = mFeaturedCategory;
                // featuredCategory != null
                boolean featuredCategoryJavaLangObjectNull = false;



                categoryViewModelJavaLangObjectNull = (categoryViewModel) != (null);
                if (categoryViewModelJavaLangObjectNull) {


                    featuredCategoryJavaLangObjectNull = (featuredCategory) != (null);
                    if (featuredCategoryJavaLangObjectNull) {


                        featuredCategoryCategoryName = featuredCategory.getCategoryName();

                        categoryViewModel.openCatalog(featuredCategoryCategoryName, featuredCategory.getCategoryId());
                    }
                }
                break;
            }
        }
    }
}
