/*
 * Abstract data-binding base for a form layout with an add button and an add text field. The
 * constructor passes the binding component, root view and observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {


    public FormBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatButton addButton,
            AppCompatEditText addField) {
        super(bindingComponent, root, localFieldCount);
    }

}
