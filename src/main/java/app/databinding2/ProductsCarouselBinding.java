/*
 * Binds a Carousel to a header image, title, container background colour and a "view all" button,
 * and routes button taps to a CustomCarouselNavigator. setCarousel sets bit 2, setHandler bit 1
 * and invalidateAll bit 4. executeBindings reads the carousel under mask 6 and decides the
 * button's visibility from the id and product count. The click listener is attached only on the
 * invalidate pass, and onClick opens the catalog with the carousel's label and id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.BindingAdapters;
import app.listeners.ClickListener;
import app.ui.dialogs.CustomCarouselNavigator;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.homepage.Carousel;
import com.lorvilia.mobikul.models.product.ProductTileData;

import java.util.ArrayList;

public class ProductsCarouselBinding extends CarouselBinding4 implements ClickListener.ClickHandler {
    /**
     * Slots 4 and 5 are mapped by id; slots 0 to 3 are tagged views.
     */
    public static final SparseIntArray carouselIndex = new SparseIntArray();
    public long pendingFlags = -1L;
    public final Button viewAllButton;
    public final View.OnClickListener clickListener;

    static {
        carouselIndex.put(R.id.carousel_heading, 4);
        carouselIndex.put(R.id.products_carousel_rv, 5);
    }

    public ProductsCarouselBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, carouselIndex));
    }

    private ProductsCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (LinearLayout) bindings[4],
                (TextView) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[5]);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.viewAllButton = (Button) bindings[3];
        this.viewAllButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll, so the first pass can attach it to the button.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        Carousel carousel = this.mCarousel;
        // Mask 6 is the carousel bit 2 or the invalidate bit 4. For example, setHandler alone
        // leaves 1, and 1 & 6 = 0 and 1 & 4 = 0, so nothing is rebound.
        long carouselDirty = dirtyFlags & 6L;
        ArrayList<ProductTileData> productList = null;
        int viewAllVisibility = 0;
        String image;
        String label;
        boolean idEmpty;
        String color;
        if (carouselDirty != 0L) {
            String id;
            if (carousel != null) {
                image = carousel.getImage();
                label = carousel.getLabel();
                color = carousel.getColor();
                id = carousel.getId();
            } else {
                image = null;
                label = null;
                color = null;
                id = null;
            }
            if (id != null) {
                // A null id is treated as non-empty, so the product-count rule decides visibility.
                idEmpty = id.isEmpty();
            } else {
                idEmpty = false;
            }
            if (carouselDirty != 0L) {
                if (idEmpty) {
                    // 0x40 marks an empty id and 0x20 a non-empty one. Only 0x20 is tested below,
                    // to decide whether the products must be counted.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            color = null;
            image = null;
            label = null;
            idEmpty = false;
        }
        // the "view all" button is hidden without an id or with fewer than 3 products
        boolean hideViewAll = true;
        boolean fewProducts;
        if ((0x20L & dirtyFlags) != 0L) {
            if (carousel != null) {
                productList = carousel.getProductList();
            }
            // For example, 2 products give fewProducts true and hide the button, while 3 or more
            // show it. A null list counts as 0.
            fewProducts = (productList != null ? productList.size() : 0) < 3;
        } else {
            fewProducts = false;
        }
        long visibilityDirty = dirtyFlags & 6L;
        if (visibilityDirty != 0L) {
            // With an empty id, hideViewAll stays true whatever the product count.
            if (!idEmpty) {
                hideViewAll = fewProducts;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= hideViewAll ? 16L : 8L;
            }
            if (hideViewAll) {
                // 8 is GONE; otherwise the visibility stays 0 (VISIBLE).
                viewAllVisibility = 8;
            }
        }
        if ((6L & dirtyFlags) != 0L) {
            // A null carousel passes null image, title and colour. Its null id counts as non-empty
            // and its missing list as 0 products, so the button is hidden.
            BindingAdapters.loadImage(this.imageView, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, label);
            BindingAdapters.setBackgroundColor(this.container, color);
            this.viewAllButton.setVisibility(viewAllVisibility);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Runs only when bit 4 is set, that is on the first pass after construction or after a
            // later invalidateAll.
            this.viewAllButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CustomCarouselNavigator handler = this.mHandler;
        Carousel carousel = this.mCarousel;
        // A tap is ignored until both the handler and the carousel are set; the values are read at
        // tap time.
        if (handler != null && carousel != null) {
            handler.openCatalog(carousel.getLabel(), carousel.getId());
        }
    }

    @Override
    public void setCarousel(Carousel carousel) {
        this.mCarousel = carousel;
        synchronized (this) {
            this.pendingFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setHandler(CustomCarouselNavigator handler) {
        this.mHandler = handler;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
