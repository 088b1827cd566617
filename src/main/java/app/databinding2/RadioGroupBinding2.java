/*
 * Abstract base binding that only passes the root and field count to ViewDataBinding. The radio
 * group and three labels given to its constructor are not kept in fields, so this class offers no
 * references to them.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding2 extends ViewDataBinding {
    public RadioGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , RadioGroup orderStatusGroup, AppCompatTextView updateCancelLabel
            , AppCompatTextView updateCommentLabel, AppCompatTextView updateStatusLabel) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
