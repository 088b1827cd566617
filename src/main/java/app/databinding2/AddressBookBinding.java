package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.AddressActionHandler;

import com.lorvilia.mobikul.models.user.AddressBookResponseModel;

/**
 * Abstract base for an address card. It holds the card views and three bound variables; the
 * concrete binding implements the setters.
 */
public abstract class AddressBookBinding extends ViewDataBinding {

    /**
     * These three bound variables start null; their setters all accept null.
     */
    public @Nullable Boolean defaultFlag;
    public @Nullable AddressBookResponseModel addressBook;
    public @Nullable AddressActionHandler handler;
    public final @NonNull RecyclerView recyclerView;
    public final @NonNull AppCompatImageView editIcon;
    public final @NonNull AppCompatImageView deleteIcon;
    public final @NonNull AppCompatImageView defaultIcon;
    public final @NonNull AppCompatImageView selectIcon;
    public final @NonNull LinearLayoutCompat actionsLayout;
    public final @NonNull AppCompatTextView nameText;
    public final @NonNull AppCompatTextView streetText;
    public final @NonNull AppCompatTextView cityText;
    public final @NonNull AppCompatTextView stateText;
    public final @NonNull AppCompatTextView zipText;
    public final @NonNull AppCompatTextView countryText;
    public final @NonNull AppCompatTextView phoneText;

    public AddressBookBinding(@Nullable Object bindingComponent, @NonNull View root,
                              int localFieldCount, @NonNull RecyclerView recyclerView,
                              @NonNull AppCompatImageView addressIcon,
                              @NonNull AppCompatImageView editIcon, @NonNull AppCompatImageView deleteIcon,
                              @NonNull AppCompatImageView defaultIcon, @NonNull AppCompatImageView selectIcon,
                              @NonNull LinearLayoutCompat actionsLayout, @NonNull AppCompatTextView nameText,
                              @NonNull AppCompatTextView streetText, @NonNull AppCompatTextView cityText,
                              @NonNull AppCompatTextView stateText, @NonNull AppCompatTextView zipText,
                              @NonNull AppCompatTextView countryText, @NonNull AppCompatTextView phoneText) {
        // localFieldCount is the number of observable fields the concrete binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
        this.defaultIcon = defaultIcon;
        this.selectIcon = selectIcon;
        this.actionsLayout = actionsLayout;
        this.nameText = nameText;
        this.streetText = streetText;
        this.cityText = cityText;
        this.stateText = stateText;
        this.zipText = zipText;
        this.countryText = countryText;
        this.phoneText = phoneText;
    }

    public abstract void setAddressBook(@Nullable AddressBookResponseModel addressBook);

    public abstract void setHandler(@Nullable AddressActionHandler handler);

    public abstract void setLoading(@Nullable Boolean defaultFlag);
}
