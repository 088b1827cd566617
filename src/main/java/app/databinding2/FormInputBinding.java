package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.item.FormAddress;
import app.ui.dialogs.ReviewFragmentHolder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A base class for form input
 */
public abstract class FormInputBinding extends ViewDataBinding {
    
    // views
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final RelativeLayout formContainer;
    public final View divider;
    public final TextInputLayout passwordLayout;
    public final RecyclerView suggestionsList;
    public final TextInputLayout phoneLayout;
    
    // property fields
    public ReviewFragmentHolder formHandler;
    public FormAddress formAddress;
    /**
     * Boxed, so it starts as null rather than false.
     */
    public Boolean editable;
    /**
     * Starts as null until a setter assigns it.
     */
    public String productId;
    
    /**
     * Positional arguments with three TextInputLayouts (email, password, phone). Swapping two of
     * them compiles silently and wires the wrong field, so call sites must keep this order.
     */
    public FormInputBinding(Object bindingComponent, View root, int localFieldCount,
                                      TextInputEditText emailInput,
                                      TextInputLayout emailLayout,
                                      RelativeLayout formContainer,
                                      View divider,
                                      TextInputLayout passwordLayout,
                                      RecyclerView suggestionsList,
                                      MaterialCardView suggestionsCard,
                                      TextInputLayout phoneLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.formContainer = formContainer;
        this.divider = divider;
        this.passwordLayout = passwordLayout;
        this.suggestionsList = suggestionsList;
        this.phoneLayout = phoneLayout;
    }
    
    public abstract void setFormHandler(ReviewFragmentHolder formHandler);
    
    public abstract void setFormAddress(FormAddress formAddress);
    
    public abstract void setEditable(Boolean editable);
    
    public abstract void setProductId(String productId);
}
