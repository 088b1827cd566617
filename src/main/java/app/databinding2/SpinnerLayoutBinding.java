/*
 * Abstract data-binding base for a layout with a spinner and three text views; its constructor
 * forwards only the component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerLayoutBinding extends ViewDataBinding {

    public SpinnerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView text1, AppCompatSpinner spinner, AppCompatTextView text2, AppCompatTextView view) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
