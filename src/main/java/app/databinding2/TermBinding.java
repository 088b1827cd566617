/*
 * Declares the abstract binding for a single term row: one TextView plus nullable slots for the
 * TermList item and the TermViewModel. Each slot is set through an abstract setter that the
 * concrete subclass implements, and that subclass decides how they reach termText.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.extra.TermList;

import app.ui.dialogs.TermViewModel;

public abstract class TermBinding extends ViewDataBinding {

    @Nullable
    public TermList term;
    @Nullable
    public TermViewModel termViewModel;

    @NonNull
    public final TextView termText;


    public TermBinding(@Nullable Object bindingComponent, @NonNull final View root,
                       final int localFieldCount
            , @NonNull final TextView termText) {
        super(bindingComponent, root, localFieldCount);
        this.termText = termText;

    }


    public abstract void setTerm(@Nullable TermList term);

    public abstract void setTermViewModel(@Nullable TermViewModel termViewModel);


}
