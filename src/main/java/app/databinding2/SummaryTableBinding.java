package app.databinding2;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no variables or setters. Callers fill the items table, subtotal and total through the
 * fields directly.
 */
public abstract class SummaryTableBinding extends ViewDataBinding {

  public final LinearLayoutCompat cartItemsSummaryLayout2;
  public final LinearLayoutCompat lyCheckWinT2;
  public final TableLayout items2;
  public final AppCompatTextView subtotal2;
  public final AppCompatTextView total2;

  /**
   * All five views are stored unchanged. The argument order must match the subclass call.
   */
  public SummaryTableBinding(Object _bindingComponent8, View _root9,
 								 int _localFieldCount8, 
                                 LinearLayoutCompat cartItemsSummaryLayout3,
                                 LinearLayoutCompat lyCheckWinT3,
                                 TableLayout items3,
                                 AppCompatTextView subtotal3,
                                 AppCompatTextView total3) {
                                       super(_bindingComponent8, _root9, _localFieldCount8);
    this.cartItemsSummaryLayout2 = cartItemsSummaryLayout3;
    this.lyCheckWinT2 = lyCheckWinT3;
    this.items2 = items3;
    this.subtotal2 = subtotal3;
    this.total2 = total3;
  }


}
