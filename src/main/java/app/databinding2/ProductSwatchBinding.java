/*
 * Binds one SelectableItem swatch to a container, an image and a label, and handles taps on the
 * container. setData registers the item as observed field 0 and sets bit 1. onChangeData maps
 * notifications to bit 1 (id 0), bit 4 (id 38) or bit 8 (id 14); setHandler sets bit 2 and
 * invalidateAll bit 16. executeBindings recomputes the selection look under mask 0x15, enabled
 * state under 0x19 and swatch type under 0x11, writing only the matching views. A tap reaches
 * onClick through ClickListener, updates the handler's selection and may open the next attribute.
 */
package app.databinding2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.ImageLoader;
import app.listeners.ClickListener;
import app.model.item.SelectableItem;
import app.ui.dialogs.SwatchValuesHolder;
import kotlin.jvm.internal.Intrinsics;

import com.cartpk.android1.R;
import com.lorvilia.mobikul.models.product.Attribute;
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel;

import java.util.ArrayList;

public class ProductSwatchBinding extends RelativeLayoutBinding implements ClickListener.ClickHandler {
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 16.
     */
    public long pendingFlags = -1L;
    public final RelativeLayout rootLayout;
    public final AppCompatImageView swatchImage;
    public final AppCompatTextView swatchLabel;
    public final View.OnClickListener clickListener;

    public ProductSwatchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ProductSwatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 1 as swatchContainer. Slot 0 is the root layout, slot 2 the
        // image and slot 3 the label.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[1]);
        this.swatchContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swatchImage = (AppCompatImageView) bindings[2];
        this.swatchImage.setTag(null);
        this.swatchLabel = (AppCompatTextView) bindings[3];
        this.swatchLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Clicks are forwarded to onClick with source id 1. The listener is created before
        // invalidateAll, so the first executeBindings has it to attach.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 16L;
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
        switch (localFieldId) {
            case 0:
                return onChangeData((SelectableItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData(SelectableItem selectableItem, int fieldId) {
        // A whole-object change sets bit 1, which lies in all three masks, so selection, enabled
        // state and type are all recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                this.pendingFlags |= 4L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                this.pendingFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        SelectableItem selectableItem = this.mData;
        int labelBackgroundColor;
        Drawable tickDrawable;
        Drawable containerBackground;
        int labelTextColor;
        int labelVisibility;
        Drawable strikeThroughDrawable;
        String description;
        int imageVisibility;
        boolean enabled;
        // 0x1d is bits 1, 4, 8 and 16. For example, setHandler alone leaves pendingFlags 2, and 2
        // & 0x1d = 0, so nothing is computed or written, because the handler is read only on
        // click.
        if ((0x1dL & dirtyFlags) != 0L) {
            long selectedDirty = dirtyFlags & 0x15L;
            if (selectedDirty != 0L) {
                boolean selected;
                // A null item counts as not selected, which gives the unselected colours and no
                // tick.
                if (selectableItem != null) {
                    selected = selectableItem.isSelected();
                } else {
                    selected = false;
                }
                if (selectedDirty != 0L) {
                    if (selected) {
                        dirtyFlags |= 0x400L | 0x4000L | 0x10000L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x2000L | 0x8000L | 0x20000L;
                    }
                }
                // A selected swatch gets an accent label background, white text, a white tick over
                // the image and a black border. An unselected one gets a grey background, primary
                // text colour, no tick and a grey border.
                labelBackgroundColor = ViewDataBinding.getColorFromResource(this.swatchLabel,
                        selected ? R.color.colorAccent : R.color.grey_200);
                tickDrawable = selected
                        ? AppCompatResources.getDrawable(this.swatchImage.getContext(), R.drawable.ic_tick_white)
                        : null;
                labelTextColor = ViewDataBinding.getColorFromResource(this.swatchLabel,
                        selected ? android.R.color.white : R.color.text_color_primary);
                containerBackground = AppCompatResources.getDrawable(this.swatchContainer.getContext(),
                        selected ? R.drawable.shape_rect_white_bg_black_border_1_dp
                        : R.drawable.shape_rectangular_white_bg_gray_border_1dp);
            } else {
                labelBackgroundColor = 0;
                tickDrawable = null;
                labelTextColor = 0;
                containerBackground = null;
            }
            long typeDirty = 0x11L & dirtyFlags;
            // Preset to 8 (GONE), so a text swatch keeps the image hidden; only a label other than
            // "0" switches it to 0 (VISIBLE).
            imageVisibility = 8;
            if (typeDirty != 0L) {
                String label;
                if (selectableItem != null) {
                    description = selectableItem.getDescription();
                    label = selectableItem.getLabel();
                } else {
                    description = null;
                    label = null;
                }
                // "0" marks a text swatch: the label is shown instead of the image
                boolean isTextSwatch;
                // A null label is not a text swatch, so the image shows and the label is hidden.
                if (label != null) {
                    isTextSwatch = label.equals("0");
                } else {
                    isTextSwatch = false;
                }
                if (typeDirty != 0L) {
                    if (isTextSwatch) {
                        dirtyFlags |= 0x40L | 0x100L;
                    } else {
                        dirtyFlags |= 0x20L | 0x80L;
                    }
                }
                if (isTextSwatch) {
                    labelVisibility = 0;
                } else {
                    labelVisibility = 8;
                }
                if (!isTextSwatch) {
                    imageVisibility = 0;
                }
            } else {
                // These defaults are never written to the views, because the visibility and text
                // writes below are guarded by the same 0x11 mask.
                labelVisibility = 0;
                description = null;
                imageVisibility = 0;
            }
            long enabledDirty = 0x19L & dirtyFlags;
            if (enabledDirty != 0L) {
                // A null item is treated as disabled, so it gets the strike-through and is not
                // clickable.
                if (selectableItem != null) {
                    enabled = selectableItem.getEnabled();
                } else {
                    enabled = false;
                }
                if (enabledDirty != 0L) {
                    dirtyFlags |= enabled ? 0x1000L : 0x800L;
                }
                // A disabled swatch gets the strike-through foreground, and an enabled one clears
                // it with null.
                strikeThroughDrawable = enabled ? null
                        : AppCompatResources.getDrawable(this.swatchContainer.getContext(),
                        R.drawable.shape_rectangular_swatch_strike_through);
            } else {
                strikeThroughDrawable = null;
                enabled = false;
            }
        } else {
            tickDrawable = null;
            containerBackground = null;
            strikeThroughDrawable = null;
            labelBackgroundColor = 0;
            labelTextColor = 0;
            enabled = false;
            labelVisibility = 0;
            description = null;
            imageVisibility = 0;
        }
        // For example, notification id 38 sets bit 4. Since 4 & 0x15 = 4, the selection look is
        // written, while 4 & 0x19 and 4 & 0x11 are 0, so enabled state, visibility and text stay
        // as they were.
        if ((0x15L & dirtyFlags) != 0L) {
            this.swatchContainer.setBackground(containerBackground);
            this.swatchImage.setForeground(tickDrawable);
            this.swatchLabel.setBackground(new ColorDrawable(labelBackgroundColor));
            this.swatchLabel.setTextColor(labelTextColor);
        }
        if ((0x19L & dirtyFlags) != 0L) {
            this.swatchContainer.setForeground(strikeThroughDrawable);
            // setOnClickListener makes a view clickable, so setClickable must come after it for a
            // disabled swatch to stay unclickable.
            this.swatchContainer.setOnClickListener(this.clickListener);
            this.swatchContainer.setClickable(enabled);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            this.swatchImage.setVisibility(imageVisibility);
            ImageView imageView = this.swatchImage;
            // "1": colour swatch, "2": image swatch
            if (selectableItem != null && Intrinsics.areEqual(selectableItem.getLabel(), "1")) {
                // The description is read as a colour string such as "#FF0000".
                imageView.setBackgroundColor(Color.parseColor(selectableItem.getDescription()));
            } else if (selectableItem != null && Intrinsics.areEqual(selectableItem.getLabel(), "2")) {
                ImageLoader.INSTANCE.loadImage(imageView, selectableItem.getDescription(), null);
            }
            // The description goes into the label for every swatch type, but the label is visible
            // only for text swatches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swatchLabel, description);
            this.swatchLabel.setVisibility(labelVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        SwatchValuesHolder swatchValuesHolder = this.mHandler;
        SelectableItem selectableItem = this.mData;
        // A tap does nothing unless both the handler and the item are set.
        if (swatchValuesHolder != null && selectableItem != null) {
            int selectedIndex = selectableItem.getIndex();
            int size = swatchValuesHolder.swatchValues.size();
            // Only the value at the item's index stays selected; index 2 in a list of 4 selects
            // element 2 and clears the others, while an index outside the list leaves none
            // selected.
            for (int i = 0; i < size; i++) {
                swatchValuesHolder.swatchValues.get(i).setSelected(i == selectedIndex);
            }
            int nextPosition = swatchValuesHolder.attributeId + 1;
            ProductDetailsPageModel productDetails = swatchValuesHolder.context.getBinding().productDetails;
            ArrayList<Attribute> attributes = productDetails.getConfigurableData().getAttributes();
            // attributeId serves as a position. With attributeId 1 and 3 attributes, position 2
            // opens; with 2 attributes, nothing opens. A null attribute list counts as 0, so
            // nothing opens.
            if (nextPosition < (attributes != null ? attributes.size() : 0)) {
                swatchValuesHolder.context.showAttribute(swatchValuesHolder.attributeId + 1);
            }
            // Runs after every accepted tap, whether or not a next attribute was opened.
            swatchValuesHolder.context.updateSelection();
        }
    }

    @Override
    public void setData(SelectableItem data) {
        // Registering the item as local field 0 routes its property notifications to
        // onFieldChange.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setHandler(SwatchValuesHolder handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 2 lies in none of the view-writing masks, so a new handler changes nothing on
            // screen and is read only at tap time.
            this.pendingFlags |= 2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
