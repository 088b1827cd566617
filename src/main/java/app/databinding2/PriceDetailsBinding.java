/*
 * Declares an abstract binding for a price details row with one nullable PriceDetailsItem variable
 * and no view fields; the subclass implements setPriceDetails, which may receive null.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.catalog.PriceDetailsItem;

public abstract class PriceDetailsBinding extends ViewDataBinding {

    public @Nullable PriceDetailsItem priceDetails;

    public PriceDetailsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPriceDetails(@Nullable PriceDetailsItem priceDetails);
}
