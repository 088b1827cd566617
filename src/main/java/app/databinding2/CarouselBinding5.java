/*
 * Binds a homepage carousel to a header (image, title, background colour), a view-all button and
 * up to five product tiles. Each tile is a nested ProductTileBinding4 built from an included
 * layout. Setters store a value, set one dirty bit and request a rebind. executeBindings later
 * takes and clears the bits under the lock and refreshes only the views whose mask overlaps them.
 * Each product is registered as an observed field, so a change it reports sets that product's own
 * bit through onFieldChange. Tiles missing from the list are hidden, and every pass ends by
 * flushing the five child bindings.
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

import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.homepage.Carousel;
import com.lorvilia.mobikul.models.product.ProductTileData;

import app.checkout.BindingAdapters;
import app.listeners.ClickListener;
import app.ui.dialogs.CustomCarouselNavigator;
import app.ui.dialogs.ProductActionHandler;

import java.util.ArrayList;

public class CarouselBinding5 extends CarouselItemBinding implements ClickListener.ClickHandler {

    /**
     * Sixteen view slots in total: the two include groups below fill slots 10 to 14 and the
     * heading id fills slot 15, matching the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds;
    public final Button viewAllButton;
    public final LinearLayout viewAllContainer;
    public final ProductTileBinding4 productItem0;
    public final ProductTileBinding4 productItem1;
    public final View divider1;
    public final View divider2;
    public final LinearLayout itemsRow;
    public final ProductTileBinding4 productItem2;
    public final ProductTileBinding4 productItem3;
    public final ProductTileBinding4 productItem4;
    public final View spacer1;
    public final View spacer2;
    /**
     * Dirty bits: 0x1 product 3, 0x2 product 1, 0x4 product 4, 0x8 product 2 and 0x10 product 0
     * changed; 0x20 carousel, 0x40 navigator and 0x80 product handler set; 0x100 full rebind. The
     * constructor's invalidateAll replaces the -1 start value.
     */
    public long dirtyFlags = -1L;
    /**
     * Used only by the view-all button; it is created with id 1, which onClick does not inspect.
     */
    public final View.OnClickListener clickListener;

    static {
        // Slot 4 (viewAllContainer) hosts the first two tiles at slots 10 and 11, and slot 7
        // (itemsRow) hosts the other three at slots 12 to 14. The constructor reads the tiles from
        // exactly these indices.
        sIncludes.setIncludes(4, new String[]{"item_product_grid_view", "item_product_grid_view"}, new int[]{10, 11},
                new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view});
        sIncludes.setIncludes(7, new String[]{"item_product_grid_view", "item_product_grid_view", "item_product_grid_view"},
                new int[]{12, 13, 14},
                new int[]{R.layout.item_product_grid_view, R.layout.item_product_grid_view,
                R.layout.item_product_grid_view});
        sViewsWithIds = new SparseIntArray();
        // The heading is found by its id rather than a binding tag, so it is mapped here to slot
        // 15 and handed to the superclass as its LinearLayout.
        sViewsWithIds.put(R.id.carousel_heading, 15);
    }

    public CarouselBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private CarouselBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4, which updateRegistration uses
        // for the five products. The setTag(null) calls drop the layout tags that mapBindings used
        // to find each view.
        super(bindingComponent, view, 5, (ImageView) bindings[1], (LinearLayout) bindings[15], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.carouselImage.setTag(null);
        this.carouselTitle.setTag(null);
        this.carouselRoot.setTag(null);
        this.viewAllButton = (Button) bindings[3];
        this.viewAllButton.setTag(null);
        this.viewAllContainer = (LinearLayout) bindings[4];
        this.viewAllContainer.setTag(null);
        this.productItem0 = (ProductTileBinding4) bindings[10];
        // Each tile points back to this binding as its containing binding.
        if (this.productItem0 != null) {
            this.productItem0.mContainingBinding = this;
        }
        this.productItem1 = (ProductTileBinding4) bindings[11];
        if (this.productItem1 != null) {
            this.productItem1.mContainingBinding = this;
        }
        this.divider1 = (View) bindings[5];
        this.divider1.setTag(null);
        this.divider2 = (View) bindings[6];
        this.divider2.setTag(null);
        this.itemsRow = (LinearLayout) bindings[7];
        this.itemsRow.setTag(null);
        this.productItem2 = (ProductTileBinding4) bindings[12];
        if (this.productItem2 != null) {
            this.productItem2.mContainingBinding = this;
        }
        this.productItem3 = (ProductTileBinding4) bindings[13];
        if (this.productItem3 != null) {
            this.productItem3.mContainingBinding = this;
        }
        this.productItem4 = (ProductTileBinding4) bindings[14];
        if (this.productItem4 != null) {
            this.productItem4.mContainingBinding = this;
        }
        this.spacer1 = (View) bindings[8];
        this.spacer1.setTag(null);
        this.spacer2 = (View) bindings[9];
        this.spacer2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        // Sets only the 0x100 bit and requests the first pass, which binds the listener, the tile
        // positions and the heading.
        invalidateAll();
    }

    /**
     * Opens the catalog for this carousel's label and id. A click before both the navigator and
     * the carousel are set does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        CustomCarouselNavigator customCarouselNavigator = this.mCarouselViewModel;
        Carousel carousel = this.mCarousel;
        if (customCarouselNavigator != null && carousel != null) {
            customCarouselNavigator.openCatalog(carousel.getLabel(), carousel.getId());
        }
    }

    /**
     * Each block tests a mask made of its own bit plus 0x20 (carousel) and 0x100 (full rebind).
     * For tile 3 the mask is 0x121, so a change inside product 3, a new carousel or invalidateAll
     * reloads it, while changes to other products leave it alone.
     */
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Carousel carousel = this.mCarousel;
        ProductActionHandler productActionHandler = this.mCarouselItemViewModel;
        ProductTileData product0 = null;
        ProductTileData product1 = null;
        ProductTileData product2 = null;
        ProductTileData product3 = null;
        ProductTileData product4 = null;
        int viewAllVisibility = 0;
        int product1Visibility = 0;
        int product2Visibility = 0;
        int product3Visibility = 0;
        int product4Visibility = 0;
        String image = null;
        String color = null;
        String label = null;
        // 0x13f covers the five product bits, the carousel bit and the full-rebind bit. A pass
        // caused only by the navigator or the handler skips all list reads.
        if ((dirty & 0x13fL) != 0L) {
            ArrayList<ProductTileData> productList;
            if (carousel != null) {
                productList = carousel.getProductList();
            } else {
                productList = null;
            }
            long product3Flags = dirty & 0x121L;
            if (product3Flags != 0L) {
                if (productList != null) {
                    // getFromList gives null for an index the list lacks, and a null product hides
                    // tile 3 (8 is View.GONE, 0 is View.VISIBLE).
                    product3 = ViewDataBinding.getFromList(productList, 3);
                }
                // Local field id 0 must stay paired with product 3 here and with bit 0x1 in
                // onFieldChange. Registering again under the same id moves the observer to the
                // newly read product.
                updateRegistration(0, product3);
                boolean product3Missing = product3 == null;
                if (product3Flags != 0L) {
                    dirty |= product3Missing ? 262144L : 131072L;
                }
                product3Visibility = product3Missing ? 8 : 0;
            }
            long listSizeFlags = dirty & 0x120L;
            if (listSizeFlags != 0L) {
                // The view-all button shows only when the list holds more than three products: 4
                // products give VISIBLE, while 3 products or a null list give GONE.
                boolean hasMoreProducts = (productList != null ? productList.size() : 0) > 3;
                if (listSizeFlags != 0L) {
                    dirty |= hasMoreProducts ? 65536L : 32768L;
                }
                viewAllVisibility = hasMoreProducts ? 0 : 8;
            }
            long product1Flags = dirty & 0x122L;
            if (product1Flags != 0L) {
                if (productList != null) {
                    product1 = ViewDataBinding.getFromList(productList, 1);
                }
                // Ids 1, 2, 3 and 4 pair with products 1, 4, 2 and 0 in the same way, matching
                // bits 0x2, 0x4, 0x8 and 0x10.
                updateRegistration(1, product1);
                boolean product1Missing = product1 == null;
                if (product1Flags != 0L) {
                    dirty |= product1Missing ? 16384L : 8192L;
                }
                product1Visibility = product1Missing ? 8 : 0;
            }
            long product4Flags = dirty & 0x124L;
            if (product4Flags != 0L) {
                if (productList != null) {
                    product4 = ViewDataBinding.getFromList(productList, 4);
                }
                updateRegistration(2, product4);
                boolean product4Missing = product4 == null;
                if (product4Flags != 0L) {
                    dirty |= product4Missing ? 1024L : 512L;
                }
                product4Visibility = product4Missing ? 8 : 0;
            }
            long product2Flags = dirty & 0x128L;
            if (product2Flags != 0L) {
                if (productList != null) {
                    product2 = ViewDataBinding.getFromList(productList, 2);
                }
                updateRegistration(3, product2);
                boolean product2Missing = product2 == null;
                if (product2Flags != 0L) {
                    dirty |= product2Missing ? 4096L : 2048L;
                }
                product2Visibility = product2Missing ? 8 : 0;
            }
            // Tile 0 has no visibility binding, so it stays shown even for an empty list and
            // simply receives a null product.
            if ((dirty & 0x130L) != 0L) {
                if (productList != null) {
                    product0 = ViewDataBinding.getFromList(productList, 0);
                }
                updateRegistration(4, product0);
            }
            // The heading values are read only when the carousel itself is new or on a full
            // rebind. With no carousel they stay null.
            if ((dirty & 0x120L) != 0L && carousel != null) {
                label = carousel.getLabel();
                color = carousel.getColor();
                image = carousel.getImage();
            }
        }
        // Handler changes (0x80) reach all five cells. The navigator bit 0x40 drives no view,
        // since onClick reads the navigator directly.
        long handlerFlags = dirty & 0x180L;
        // These views are bound together with the view-all visibility because all of them derive
        // from the carousel. A null image or colour goes straight to BindingAdapters.
        if ((dirty & 0x120L) != 0L) {
            BindingAdapters.loadImage(this.carouselImage, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carouselTitle, label);
            BindingAdapters.setBackgroundColor(this.carouselRoot, color);
            this.viewAllButton.setVisibility(viewAllVisibility);
        }
        // The listener and the fixed positions 0 to 4 depend on no data, so they are set only on
        // full rebinds.
        if ((dirty & 0x100L) != 0L) {
            this.viewAllButton.setOnClickListener(this.clickListener);
            this.productItem0.setPosition(0);
            this.productItem1.setPosition(1);
            this.productItem2.setPosition(2);
            this.productItem3.setPosition(3);
            this.productItem4.setPosition(4);
        }
        if ((dirty & 0x130L) != 0L) {
            this.productItem0.setProduct(product0);
        }
        if (handlerFlags != 0L) {
            this.productItem0.setViewModel(productActionHandler);
            this.productItem1.setViewModel(productActionHandler);
            this.productItem2.setViewModel(productActionHandler);
            this.productItem3.setViewModel(productActionHandler);
            this.productItem4.setViewModel(productActionHandler);
        }
        // Tile 1 and divider1 share one visibility.
        if ((dirty & 0x122L) != 0L) {
            this.productItem1.mRoot.setVisibility(product1Visibility);
            this.productItem1.setProduct(product1);
            this.divider1.setVisibility(product1Visibility);
        }
        // A missing product 2 hides the whole second row (itemsRow, which holds tiles 2 to 4)
        // along with divider2 and spacer1. A two-product list therefore shows only the first row.
        if ((dirty & 0x128L) != 0L) {
            this.divider2.setVisibility(product2Visibility);
            this.itemsRow.setVisibility(product2Visibility);
            this.productItem2.mRoot.setVisibility(product2Visibility);
            this.productItem2.setProduct(product2);
            this.spacer1.setVisibility(product2Visibility);
        }
        // Tile 3 and spacer2 hide together, and tile 4 below hides alone. With three products,
        // tile 2 shows while tiles 3 and 4 are hidden.
        if ((dirty & 0x121L) != 0L) {
            this.productItem3.mRoot.setVisibility(product3Visibility);
            this.productItem3.setProduct(product3);
            this.spacer2.setVisibility(product3Visibility);
        }
        if ((dirty & 0x124L) != 0L) {
            this.productItem4.mRoot.setVisibility(product4Visibility);
            this.productItem4.setProduct(product4);
        }
        // The children are flushed on every pass, even when none of their inputs changed, so
        // changes queued inside a tile are applied within this pass.
        this.productItem0.executePendingBindings();
        this.productItem1.executePendingBindings();
        this.productItem2.executePendingBindings();
        this.productItem3.executePendingBindings();
        this.productItem4.executePendingBindings();
    }

    /**
     * Reports pending work if this binding or any of the five tiles has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.productItem0.hasPendingBindings()) {
            return true;
        }
        if (this.productItem1.hasPendingBindings()) {
            return true;
        }
        if (this.productItem2.hasPendingBindings()) {
            return true;
        }
        if (this.productItem3.hasPendingBindings()) {
            return true;
        }
        if (this.productItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x100 rather than ORing it in. That bit is part of every block's
     * mask, so the next pass rebinds everything, and each tile is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        this.productItem0.invalidateAll();
        this.productItem1.invalidateAll();
        this.productItem2.invalidateAll();
        this.productItem3.invalidateAll();
        this.productItem4.invalidateAll();
        requestRebind();
    }

    /**
     * Only fieldId 0, a whole-object change on a registered product, sets that product's bit. Any
     * other field id, or an unknown local id, returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ProductTileData product3 = (ProductTileData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        } else if (localFieldId == 1) {
            ProductTileData product1 = (ProductTileData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
        } else if (localFieldId == 2) {
            ProductTileData product4 = (ProductTileData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
        } else if (localFieldId == 3) {
            ProductTileData product2 = (ProductTileData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            }
        } else if (localFieldId != 4) {
            return false;
        } else {
            ProductTileData product0 = (ProductTileData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The carousel itself is not registered for changes, so edits inside it show only after this
     * setter or invalidateAll runs again. Property id 10 is reported to observers.
     */
    @Override
    public void setCarousel(Carousel carousel) {
        this.mCarousel = carousel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Stores the navigator that onClick reads when the button is clicked. Property id 15 is
     * reported to observers.
     */
    @Override
    public void setCarouselData(CustomCarouselNavigator customCarouselNavigator) {
        this.mCarouselViewModel = customCarouselNavigator;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * On the next pass, bit 0x80 hands the handler to all five tiles. Property id 33 is reported
     * to observers.
     */
    @Override
    public void setCarouselViewModel(ProductActionHandler productActionHandler) {
        this.mCarouselItemViewModel = productActionHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
}
