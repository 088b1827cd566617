/*
 * Declares an abstract binding whose constructor accepts a recycler view argument but keeps no
 * field for it, passing only the binding component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SingleListBinding extends ViewDataBinding {

  public SingleListBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final RecyclerView orderHeadersRecycler) {
    super(bindingComponent, root, localFieldCount);
  }
}
