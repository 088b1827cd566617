/*
 * Declares the abstract binding for a container layout that holds one recycler view, exposed as
 * storesRv, with a handler that a subclass sets through setHandler.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialogs.FragmentHolderA;

public abstract class ListContainerBinding2 extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final RecyclerView storesRv;

  public FragmentHolderA mHandler;

  /**
   * Both views are stored as passed and marked non-null, so the subclass must supply views present
   * in its layout.
   */
  public ListContainerBinding2(final Object bindingComponent, final View root,
      final int localFieldCount, final LinearLayoutCompat containerLayout,
      final RecyclerView storesRv) {
    super(bindingComponent, root, localFieldCount);
    this.containerLayout = containerLayout;
    this.storesRv = storesRv;
  }

  public abstract void setHandler(@Nullable FragmentHolderA handler);
}
