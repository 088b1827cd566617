/*
 * Declares the data binding contract for a view showing additional product information, holding
 * the bound info model in a public field that the subclass's setInfo fills.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.product.AdditionalInformationData;

public abstract class AdditionalInfoBinding extends ViewDataBinding {

    public com.lorvilia.mobikul.models.product.AdditionalInformationData info;

    public AdditionalInfoBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInfo(AdditionalInformationData Info);

}
