/*
 * An abstract binding holder for a delivery-person card. It stores the name, phone, vehicle,
 * status and rating text views, the avatar image and the card. It declares setters for a
 * DeliveryBoys model and an AddressDialogController view model, which a concrete subclass
 * implements to push data into those views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.AddressDialogController;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.user.DeliveryBoys;

public abstract class DeliveryBoyBinding extends ViewDataBinding {
     public final TextView nameText;
     public final TextView phoneText;
     public final AppCompatTextView vehicleText;
     public final AppCompatTextView statusText;
     public final TextView ratingText;
     /**
      * Written only by a subclass's setDeliveryBoy; nothing in this class reads it.
      */
     public DeliveryBoys deliveryBoy;
     public final AppCompatImageView avatarImage;
     public final MaterialCardView cardView;
     public AddressDialogController deliveryViewModel;

     public abstract void setDeliveryBoy(DeliveryBoys deliveryBoy);

     public abstract void setDeliveryViewModel(AddressDialogController deliveryViewModel);

     /**
      * Every view argument is stored in its own field, while bindingComponent, view and prev go
      * straight to ViewDataBinding.
      */
     public DeliveryBoyBinding(Object bindingComponent, View view, int prev, TextView nameText, TextView phoneText, AppCompatTextView vehicleText, AppCompatTextView statusText, TextView ratingText, AppCompatImageView avatarImage, MaterialCardView cardView){
          super(bindingComponent, view, prev);
          this.nameText = nameText;
          this.phoneText = phoneText;
          this.vehicleText = vehicleText;
          this.statusText = statusText;
          this.ratingText = ratingText;
          this.avatarImage = avatarImage;
          this.cardView = cardView;
     }
}
