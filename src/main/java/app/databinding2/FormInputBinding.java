/*
 * Abstract binding base for the review form. It keeps the email field, the input layouts for
 * nickname, summary and comment, the form container, a divider and the rating recycler view. It
 * declares the form handler, form address, loading flag and product id, with an abstract setter
 * for each.
 */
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
    public final TextInputLayout commentTil;
    public final RelativeLayout formContainer;
    public final View divider;
    public final TextInputLayout nicknameTil;
    public final RecyclerView ratingDataRv;
    public final TextInputLayout summaryTil;
    
    // property fields
    public ReviewFragmentHolder formHandler;
    public FormAddress formAddress;
    /**
     * Boxed, so null is a third state besides true and false.
     */
    public Boolean loading;
    public String productId;
    
    /**
     * Parameters follow the layout's view order; each stored view is assigned to the field of the
     * same name.
     */
    public FormInputBinding(Object bindingComponent, View root, int localFieldCount,
                                      TextInputEditText emailInput,
                                      TextInputLayout commentTil,
                                      RelativeLayout formContainer,
                                      View divider,
                                      TextInputLayout nicknameTil,
                                      RecyclerView ratingDataRv,
                                      MaterialCardView suggestionsCard,
                                      TextInputLayout summaryTil) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed objects from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.emailInput = emailInput;
        this.commentTil = commentTil;
        this.formContainer = formContainer;
        this.divider = divider;
        this.nicknameTil = nicknameTil;
        this.ratingDataRv = ratingDataRv;
        this.summaryTil = summaryTil;
    }
    
    public abstract void setFormHandler(ReviewFragmentHolder formHandler);
    
    public abstract void setFormAddress(FormAddress formAddress);
    
    public abstract void setLoading(Boolean loading);
    
    public abstract void setProductId(String productId);
}
