/*
 * Binds a featured-category card. The category supplies the title text and the circular image (URL
 * plus dominant color), and a tap on the card or the image calls the navigator's openCatalog with
 * the category's name and id. Each setter records which input changed as a bit in dirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose mask matches. The view model is read only when a tap arrives, so setting it alone
 * changes no view.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ClickListener;
import app.listeners.ClickListener.ClickHandler;
import app.checkout.BindingAdapters;
import app.ui.dialogs.HomeCategoryNavigator;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.homepage.FeaturedCategory;
import de.hdodenhof.circleimageview.CircleImageView;

public class FeaturedCategoryBinding2 extends FeaturedCategoryBinding implements ClickHandler {

    // Views
        public final MaterialCardView cardView;
        public final CircleImageView circleImage;
    
    // Listeners
        public final View.OnClickListener cardClickListener;
        public final View.OnClickListener imageClickListener;

    // Etc.
    public long dirtyFlags;

        // METHODS
        public FeaturedCategoryBinding2(DataBindingComponent _bindingComponent, View _root) {
            // Maps three view slots from the root's binding tags, with no includes and no id
            // table. Slot 2 is the title passed to the superclass, slot 0 the card and slot 1 the
            // circular image.
            this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
        }

        // Takes the views mapped once by the public constructor
        private FeaturedCategoryBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (AppCompatTextView) bindings[2]);
                // Starts with every bit set, so hasPendingBindings reports true from the start;
                // invalidateAll below narrows the value to the full-rebind bit.
                this.dirtyFlags = -1L;
                        this.titleText.setTag(null);
                        this.cardView = (MaterialCardView) bindings[0];
                        this.cardView.setTag(null);
                        this.circleImage = (CircleImageView) bindings[1];
                        this.circleImage.setTag(null);
                        // Stores this binding on the root under the library's dataBinding id, so
                        // the binding can be looked up from the view.
                        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            // The numbers 1 and 2 given to these listeners are the source ids that onClick
            // switches on.
            this.cardClickListener = new ClickListener(this, 1);
            this.imageClickListener = new ClickListener(this, 2);
            invalidateAll();
                    }

        @Override
        public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-rebind bit. It passes the 0x6 mask for the text and image, and
            // it is the only bit that wires the click listeners.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

            @Override
            public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        @Override
        public void setViewModel(HomeCategoryNavigator ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x1, so a new view model updates no view;
            // onClick picks it up at tap time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
        @Override
        public void setCategory(FeaturedCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 mask, so the next pass redraws the title and image without
            // rewiring the listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

        @Override
        public void executeBindings() {
        long _dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during the pass sets its bit
            // again and requests another rebind, so its change is not lost.
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
                String fCategoryUrl = null;
            String fCategoryCategoryName = null;
            String fCategoryDominantColor = null;
                FeaturedCategory fCategory = this.mCategory;
                        if((_dirtyFlags & 0x6L) != 0)
            {
                                // With a null category all three strings stay null, so the title
                                // is cleared and loadImage gets a null URL and a null color.
                                if(fCategory != null)
                {
                        fCategoryUrl = fCategory.getUrl();
                                        fCategoryCategoryName = fCategory.getCategoryName();
                                        fCategoryDominantColor = fCategory.getDominantColor();
                    }
            }
            if((_dirtyFlags & 0x6L) != 0) {
                            TextViewBindingAdapter.setText(this.titleText, fCategoryCategoryName);
                                    BindingAdapters.loadImage(this.circleImage, fCategoryUrl, fCategoryDominantColor);
                                }
            // Listeners are attached only while bit 0x4 is set, which is on the first pass and
            // after invalidateAll.
            if ((_dirtyFlags & 0x4) != 0) {
                                this.cardView.setOnClickListener(this.cardClickListener);
                                    this.circleImage.setOnClickListener(this.imageClickListener);
                        }
                            }
    
        @Override
        public boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
        // Returns false for every call, so no observed field ever schedules a rebind here.
        return false;
        }
                    @Override
                    public final void onClick(int sourceView, View _internalCallbackViewArg0) {
            // Both sources do the same thing, and either one is ignored until both the view model
            // and the category are set.
            switch(sourceView) {
                case 1 : {
                    HomeCategoryNavigator viewModel = this.mViewModel;
                    FeaturedCategory category = this.mCategory;
                    if (viewModel != null && category != null) {
                        viewModel.openCatalog(category.getCategoryName(), category.getCategoryId());
                    }
                    break;
                }
                case 2 : {
                    HomeCategoryNavigator viewModel = this.mViewModel;
                    FeaturedCategory category = this.mCategory;
                    if (viewModel != null && category != null) {
                        viewModel.openCatalog(category.getCategoryName(), category.getCategoryId());
                    }
                    break;
                }
        }
    }
    }
