/*
 * Binds a home-page product carousel: a header image, title and background color, up to four
 * product tiles in two rows, and a view-all button that opens the carousel's catalog. The setters
 * store the carousel and two handlers, set dirty bits and request a rebind. executeBindings later
 * snapshots those bits, recomputes only the affected values and pushes them into the views and the
 * four included tile bindings. Each displayed product is registered as an observable, so its own
 * changes arrive through onFieldChange and redraw only its tile. The carousel handler is read only
 * at click time, in onClick.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import app.checkout.BindingAdapters;
import app.ui.dialogs.CustomCarouselNavigator;
import app.ui.dialogs.ProductActionHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.homepage.Carousel;
import com.lorvilia.mobikul.models.product.ProductTileData;

import java.util.ArrayList;

/**
 * The header views and the mCarousel, mCarouselHandler and mItemHandler fields are inherited. This
 * class also serves as the click handler for the view-all button.
 */
public class ProductCarouselBinding2 extends CarouselBinding6 implements ClickListener.ClickHandler {

    /**
     * Describes the included layouts across the 14 binding slots; the static block records which
     * slots hold included tile layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(14);
    /**
     * Maps view ids that carry no binding tag to slot indexes; it is filled in the static block.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    // Bits 0-3: products at positions 3, 1, 2 and 0; 4: carousel; 5: carousel handler; 6: item handler; 7: full rebind.
    public long mDirtyFlags;
    /**
     * The single listener for the view-all button, attached only during a full rebind.
     */
    public final View.OnClickListener mCallback1;
    /**
     * The first-row container, taken from slot 3, holding the tiles at positions 0 and 1.
     */
    public final LinearLayout mboundView2;
    /**
     * The tile for position 0. It is never hidden; it only receives a new product.
     */
    public final ProductTileBinding4 mboundView3;
    /**
     * The tile for position 1. It is hidden together with mboundView4 when there is no second
     * product.
     */
    public final ProductTileBinding4 mboundView21;
    public final View mboundView4;
    public final View mboundView5;
    /**
     * The second-row container for positions 2 and 3. It is hidden when there is no third product,
     * which also takes the fourth tile out of view.
     */
    public final LinearLayout mboundView6;
    /**
     * The tile for position 2. It gets no visibility of its own and disappears with mboundView6.
     */
    public final ProductTileBinding4 mboundView51;
    /**
     * The tile for position 3. It is hidden together with mboundView7 when there is no fourth
     * product.
     */
    public final ProductTileBinding4 mboundView52;
    public final View mboundView7;
    /**
     * Visible only when the carousel has more than three products. Its text is the view_all_x
     * string formatted with the carousel label.
     */
    public final Button viewAllButton;

    static {
        // Slot 3 (the first row) includes two tile layouts placed in slots 9 and 10. Slot 6 (the
        // second row) includes tiles placed in slots 11 and 12.
        INCLUDES.setIncludes(3, new String[]{"item_product_grid_view", "item_product_grid_view"}, new int[]{9, 10}, new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view});
        INCLUDES.setIncludes(6, new String[]{"item_product_grid_view", "item_product_grid_view"}, new int[]{11, 12}, new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view});
        VIEW_ID_MAP = new SparseIntArray();
        // products_layout has no binding tag, so its id is mapped to slot 13, which becomes the
        // LinearLayout argument of the base constructor.
        VIEW_ID_MAP.put(R.id.products_layout, 13);
    }

    /**
     * mapBindings walks the view tree once and returns a 14-entry array of views and included
     * bindings indexed by slot. The private constructor then unpacks that array.
     */
    public ProductCarouselBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, INCLUDES, VIEW_ID_MAP));
    }

    // Receives the views mapped once by the public constructor.
    private ProductCarouselBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 passed up is the number of observable local fields, one per product slot
        // registered in executeBindings. Slots 1, 2, 0 and 13 become the inherited image, title,
        // root and products views.
        super(bindingComponent, view, 4, (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0], (LinearLayout) bindings[13]);
        this.mDirtyFlags = -1;
        // The tags that located these views during mapping are cleared once the views are held in
        // fields.
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.root.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ProductTileBinding4) bindings[9];
        // An included binding may be absent from the array, hence the null checks. When present,
        // mContainingBinding makes the tile route its rebind requests through this binding.
        if (this.mboundView3 != null) {
            this.mboundView3.mContainingBinding = this;
        }
        this.mboundView21 = (ProductTileBinding4) bindings[10];
        if (this.mboundView21 != null) {
            this.mboundView21.mContainingBinding = this;
        }
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView51 = (ProductTileBinding4) bindings[11];
        if (this.mboundView51 != null) {
            this.mboundView51.mContainingBinding = this;
        }
        this.mboundView52 = (ProductTileBinding4) bindings[12];
        if (this.mboundView52 != null) {
            this.mboundView52.mContainingBinding = this;
        }
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.viewAllButton = (Button) bindings[8];
        this.viewAllButton.setTag(null);
        // Tagging the root with the dataBinding id lets data binding lookups on this view return
        // this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Only one ClickListener is created, with id 1, and onClick does not look at the id.
        this.mCallback1 = new ClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so the views are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public final void onClick(int i, View view) {
        CustomCarouselNavigator customCarouselNavigator = this.mCarouselHandler;
        Carousel carousel = this.mCarousel;
        boolean hasHandler = customCarouselNavigator != null;
        boolean hasCarousel = carousel != null;
        if (hasHandler && hasCarousel) {
            customCarouselNavigator.openCatalog(carousel.getLabel(), carousel.getId());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String label;
        int viewAllVisibility;
        ProductTileData secondProduct;
        ProductTileData thirdProduct;
        String image;
        String color;
        ProductTileData fourthProduct;
        int secondVisibility;
        ProductTileData firstProduct;
        String viewAllText;
        int thirdVisibility;
        int fourthVisibility;
        // Flags are copied and cleared under the lock. A setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The carousel and item handler are read once, so every view in this pass sees the same
        // values.
        Carousel carousel = this.mCarousel;
        ProductActionHandler productActionHandler = this.mItemHandler;
        // The mask 159 covers the four product bits, the carousel bit and the full-rebind bit.
        // Values skipped here keep their null or 0 defaults, and the later view blocks test the
        // same masks, so those defaults are never pushed.
        if ((dirtyFlags & 159) != 0) {
            ArrayList<ProductTileData> productList;
            // A null carousel yields a null list, which leaves every product null.
            if (carousel != null) {
                productList = carousel.getProductList();
            } else {
                productList = null;
            }
            // The fourth product is at index 3. getFromList returns null for an index past the
            // end, so a two-item list leaves it null and its tile GONE (8); otherwise the tile is
            // VISIBLE (0).
            if ((dirtyFlags & 145) != 0) {
                if (productList != null) {
                    fourthProduct = getFromList(productList, 3);
                } else {
                    fourthProduct = null;
                }
                // Re-registering slot 0 moves observation to the new product, or drops it when
                // that product is null. Changes to a product no longer shown then stop setting bit
                // 0.
                updateRegistration(0, fourthProduct);
                boolean fourthMissing = fourthProduct == null;
                if ((dirtyFlags & 145) != 0) {
                    if (fourthMissing) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                if (fourthMissing) {
                    fourthVisibility = 8;
                } else {
                    fourthVisibility = 0;
                }
            } else {
                fourthProduct = null;
                fourthVisibility = 0;
            }
            // Depends only on the carousel and full-rebind bits. For example, 5 products give
            // VISIBLE (0), while 3 products or a null carousel give GONE (8).
            if ((dirtyFlags & 144) != 0) {
                int listSize;
                if (productList != null) {
                    listSize = productList.size();
                } else {
                    listSize = 0;
                }
                boolean hasMore = listSize > 3;
                if ((dirtyFlags & 144) != 0) {
                    if (hasMore) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                if (hasMore) {
                    viewAllVisibility = 0;
                } else {
                    viewAllVisibility = 8;
                }
            } else {
                viewAllVisibility = 0;
            }
            // The second product at index 1 follows the same rule and drives slot 1's
            // registration.
            if ((dirtyFlags & 146) != 0) {
                if (productList != null) {
                    secondProduct = getFromList(productList, 1);
                } else {
                    secondProduct = null;
                }
                updateRegistration(1, secondProduct);
                boolean secondMissing = secondProduct == null;
                if ((dirtyFlags & 146) != 0) {
                    if (secondMissing) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                if (secondMissing) {
                    secondVisibility = 8;
                } else {
                    secondVisibility = 0;
                }
            } else {
                secondProduct = null;
                secondVisibility = 0;
            }
            // The third product at index 2 drives the visibility of the whole second row.
            if ((dirtyFlags & 148) != 0) {
                if (productList != null) {
                    thirdProduct = getFromList(productList, 2);
                } else {
                    thirdProduct = null;
                }
                updateRegistration(2, thirdProduct);
                boolean thirdMissing = thirdProduct == null;
                if ((dirtyFlags & 148) != 0) {
                    if (thirdMissing) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if (thirdMissing) {
                    thirdVisibility = 8;
                } else {
                    thirdVisibility = 0;
                }
            } else {
                thirdProduct = null;
                thirdVisibility = 0;
            }
            // The first product only updates its tile's data. No visibility is computed, because
            // the first tile is always shown.
            if ((dirtyFlags & 152) != 0) {
                if (productList != null) {
                    firstProduct = getFromList(productList, 0);
                } else {
                    firstProduct = null;
                }
                updateRegistration(3, firstProduct);
            } else {
                firstProduct = null;
            }
            // The header values come straight from the carousel. A null carousel gives a null
            // label, color and image, and the view-all text is still formatted, with a null
            // argument.
            if ((dirtyFlags & 144) != 0) {
                if (carousel != null) {
                    label = carousel.getLabel();
                    color = carousel.getColor();
                    image = carousel.getImage();
                } else {
                    label = null;
                    color = null;
                    image = null;
                }
                viewAllText = this.viewAllButton.getResources().getString(R.string.view_all_x, new Object[]{label});
            } else {
                label = null;
                color = null;
                image = null;
                viewAllText = null;
            }
        } else {
            label = null;
            color = null;
            viewAllText = null;
            firstProduct = null;
            image = null;
            thirdProduct = null;
            fourthProduct = null;
            secondProduct = null;
            secondVisibility = 0;
            viewAllVisibility = 0;
            fourthVisibility = 0;
            thirdVisibility = 0;
        }
        // The mask 192 is bits 6 and 7, so the item handler reaches all four tiles on a full
        // rebind or when it changes. Bit 5 (the carousel handler) appears in no mask because
        // onClick reads that handler directly.
        boolean handlersChanged = (dirtyFlags & 192) != 0;
        if ((144 & dirtyFlags) != 0) {
            BindingAdapters.loadImage(this.imageView, image);
            TextViewBindingAdapter.setText(this.titleText, label);
            BindingAdapters.setBackgroundColor(this.root, color);
            TextViewBindingAdapter.setText(this.viewAllButton, viewAllText);
            this.viewAllButton.setVisibility(viewAllVisibility);
        }
        if ((152 & dirtyFlags) != 0) {
            this.mboundView3.setProduct(firstProduct);
        }
        if (handlersChanged) {
            this.mboundView3.setViewModel(productActionHandler);
            this.mboundView21.setViewModel(productActionHandler);
            this.mboundView51.setViewModel(productActionHandler);
            this.mboundView52.setViewModel(productActionHandler);
        }
        // Positions and the button listener never change, so they are set only on a full rebind.
        if ((dirtyFlags & 128) != 0) {
            this.mboundView3.setPosition(0);
            this.mboundView21.setPosition(1);
            this.mboundView51.setPosition(2);
            this.mboundView52.setPosition(3);
            this.viewAllButton.setOnClickListener(this.mCallback1);
        }
        // A missing second product hides its tile and mboundView4 together.
        if ((dirtyFlags & 146) != 0) {
            this.mboundView21.getRoot().setVisibility(secondVisibility);
            this.mboundView21.setProduct(secondProduct);
            this.mboundView4.setVisibility(secondVisibility);
        }
        // A missing third product hides the whole second row, including the fourth tile's
        // container.
        if ((dirtyFlags & 148) != 0) {
            this.mboundView5.setVisibility(thirdVisibility);
            this.mboundView6.setVisibility(thirdVisibility);
            this.mboundView51.setProduct(thirdProduct);
        }
        // A missing fourth product hides its tile root and mboundView7.
        if ((dirtyFlags & 145) != 0) {
            this.mboundView52.getRoot().setVisibility(fourthVisibility);
            this.mboundView52.setProduct(fourthProduct);
            this.mboundView7.setVisibility(fourthVisibility);
        }
        // The children run their pending bindings now, inside this pass, instead of waiting for
        // their own scheduled rebind.
        this.mboundView3.executePendingBindings();
        this.mboundView21.executePendingBindings();
        this.mboundView51.executePendingBindings();
        this.mboundView52.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView51.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView52.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        this.mboundView3.invalidateAll();
        this.mboundView21.invalidateAll();
        this.mboundView51.invalidateAll();
        this.mboundView52.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    ProductTileData product = (ProductTileData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                            result = true;
                        }
                    }
                    return result;
                }
                ProductTileData product = (ProductTileData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        result = true;
                    }
                }
                return result;
            }
            ProductTileData product = (ProductTileData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    result = true;
                }
            }
            return result;
        }
        ProductTileData product = (ProductTileData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                result = true;
            }
        }
        return result;
    }

    @Override
    public void setCarousel(Carousel carousel) {
        this.mCarousel = carousel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setCarouselHandler(CustomCarouselNavigator customCarouselNavigator) {
        this.mCarouselHandler = customCarouselNavigator;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setItemHandler(ProductActionHandler productActionHandler) {
        this.mItemHandler = productActionHandler;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
}
