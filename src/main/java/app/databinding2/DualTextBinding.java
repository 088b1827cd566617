/*
 * Abstract binding base that keeps two text views, handed in by a subclass constructor, as public
 * final fields, and passes the component, root and local field count straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

        public final TextView firstAction;
                    public final TextView secondAction;
                    
        // METHODS
        public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView _primaryText, TextView _secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
            this.firstAction = _primaryText;
                    this.secondAction = _secondaryText;
            }
    }
