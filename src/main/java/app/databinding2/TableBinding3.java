/*
 * Abstract data-binding base that keeps one TableLayout, passed to the constructor, in
 * tblPaymentInfo1; it has no variables or setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TableBinding3 extends ViewDataBinding {

  public final TableLayout tblPaymentInfo1;

  public TableBinding3(Object _bindingComponent10, View _root11,
 								 int _localFieldCount10, 
                                 TableLayout tblPaymentInfo2) {
                                       super(_bindingComponent10, _root11, _localFieldCount10);
    this.tblPaymentInfo1 = tblPaymentInfo2;
  }

}
