/*
 * Abstract ViewDataBinding subclass whose constructor receives a LinearLayoutCompat container and
 * a RecyclerView. The container is stored in a public final field, and the class declares no bound
 * variables.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  public final LinearLayoutCompat container;

  public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
