/*
 * Abstract data-binding base for a layout with a RecyclerView; it forwards the component, root and
 * local field count to ViewDataBinding and declares no fields or variables.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {


  public RecyclerBinding3(Object _bindingComponent9, View _root10,
 								 int _localFieldCount9, 
                                 RecyclerView rvProducts4) {
                                       super(_bindingComponent9, _root10, _localFieldCount9);
    
  }

}
