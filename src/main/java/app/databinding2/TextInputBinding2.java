/*
 * Declares the binding for a text input row, keeping its container, its edit text and a plain
 * inputText string; there are no setters.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding2 extends ViewDataBinding {

    public final LinearLayoutCompat container;
    public final TextInputEditText editText;
    public String inputText;

    /**
     * The TextInputLayout argument is accepted but not stored, so no field refers to it.
     */
    public TextInputBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount,
    final TextInputEditText editText, final TextInputLayout textInputLayout, final LinearLayoutCompat container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.container = container;
    }

}
