/*
 * Abstract binding base for a compare-products attribute row, holding its title view and the list
 * of attribute values. The static inflate builds the concrete binding from the
 * item_compare_products_attribute layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cartpk.android1.R;

public abstract class CompareAttributeBinding extends ViewDataBinding {

    public final AppCompatTextView title;

    public final RecyclerView attributeList;

    public CompareAttributeBinding(
        Object obj,
        View root,
        int localFieldCount,
        AppCompatTextView title,
        RecyclerView attributeList
    ) {
        super(obj, root, localFieldCount);
        this.title = title;
        this.attributeList = attributeList;
    }

    /**
     * Inflates with the default binding component. The cast holds only because data binding
     * generates a subclass of this type for that layout.
     */
    public static CompareAttributeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (CompareAttributeBinding) DataBindingUtil.inflate(inflater, R.layout.item_compare_products_attribute, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
