/*
 * Declares a base binding that holds one TableLayout, which the constructor stores for subclasses
 * and callers.
 */
package app.databinding2;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TableBinding2 extends ViewDataBinding {

  public final TableLayout table;

  public TableBinding2(Object obj, View view, int i2,TableLayout tableLayout) {
    super(obj, view, i2);
    this.table = tableLayout;
  }
}
