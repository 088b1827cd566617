/*
 * Declares the abstract binding for a map view with an estimate line. It keeps the MapView, the
 * estimate container and three text views as final fields, plus a nullable mEstimateTime slot that
 * the concrete subclass shows as text. The slot is a public field with no setter in this class.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MapEstimateBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatTextView colonText;


    @NonNull
    public final LinearLayout estimateLayout;

    @NonNull
    public final AppCompatTextView estimateLabel;
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;
    @NonNull
    public final AppCompatTextView estimateTimeText;
    @Nullable
    public String mEstimateTime;

    /**
     * Views arrive positionally, and several neighbours are AppCompatTextView, so the subclass
     * must keep this order for each field to get the intended view.
     */
    public MapEstimateBinding(@Nullable Object bindingComponent, @NonNull final View root,
                              final int localFieldCount
            , @NonNull final AppCompatTextView colonText, @NonNull final LinearLayout estimateLayout, @NonNull final AppCompatTextView estimateLabel
            , @NonNull final com.google.android.gms.maps.MapView mapView, @NonNull final AppCompatTextView estimateTimeText) {
        super(bindingComponent, root, localFieldCount);
        this.colonText = colonText;

        this.estimateLayout = estimateLayout;
        this.estimateLabel = estimateLabel;
        this.mapView = mapView;
        this.estimateTimeText = estimateTimeText;

    }


}
