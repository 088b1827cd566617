/*
 * Binds a delivery address row: an icon, a container layout and a city text. Its only variable is
 * the address item, which subclasses set through setItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.delivery.address.DeliveryAddress;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public final ImageView iconView;
    public final LinearLayout rootLayout;

    public final TextView cityView;

    /**
     * The field stays null until setItem's implementation or a caller assigns it, because this
     * class never writes it.
     */
    public DeliveryAddress item;


    /**
     * The fields are filled from differently named arguments: imageView becomes iconView,
     * container becomes rootLayout, and titleText becomes cityView.
     */
    public ImageTextBinding2(Object obj, View view, int i,
                             ImageView imageView,
                             LinearLayout container,
                             TextView titleText, LinearLayout updatePane) {
        super(obj, view, i);
        this.iconView = imageView;
        this.rootLayout = container;

        this.cityView = titleText;

    }

    public abstract void setItem(DeliveryAddress deliveryAddress);
}
