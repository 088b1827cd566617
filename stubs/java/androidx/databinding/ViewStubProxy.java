/*
 * Stand-in for the data-binding runtime's androidx.databinding.ViewStubProxy (the runtime is not
 * served here): wraps a bound layout's ViewStub and, once the stub inflates, binds the inflated
 * layout and reruns the containing binding.
 */
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewDataBinding mContainingBinding;
    private ViewDataBinding mViewDataBinding;

    public ViewStubProxy(ViewStub viewStub) {
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mViewDataBinding = DataBindingUtil.bind(mContainingBinding.mBindingComponent, inflated, stub.getLayoutResource());
                mContainingBinding.invalidateAll();
                mContainingBinding.executePendingBindings();
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** The inflated layout's binding; null until the stub inflates, or when its layout is not bound. */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
