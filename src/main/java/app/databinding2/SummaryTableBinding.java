/*
 * Abstract data-binding base for a summary block: two LinearLayoutCompat containers, a TableLayout
 * and two AppCompatTextViews, copied from the constructor into fields. It declares no variables,
 * so it has no setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryTableBinding extends ViewDataBinding {

  public final LinearLayoutCompat rootLayout;
  public final LinearLayoutCompat contentLayout;
  public final TableLayout dividerLayout;
  public final AppCompatTextView discountBadge;
  public final AppCompatTextView stockLabel;

  public SummaryTableBinding(Object _bindingComponent8, View _root9,
 								 int _localFieldCount8, 
                                 LinearLayoutCompat cartItemsSummaryLayout3,
                                 LinearLayoutCompat lyCheckWinT3,
                                 TableLayout items3,
                                 AppCompatTextView subtotal3,
                                 AppCompatTextView total3) {
                                       super(_bindingComponent8, _root9, _localFieldCount8);
    // Field names differ from parameter names, and each pair of arguments shares a type, so only
    // argument order keeps rootLayout and contentLayout, or discountBadge and stockLabel, apart.
    this.rootLayout = cartItemsSummaryLayout3;
    this.contentLayout = lyCheckWinT3;
    this.dividerLayout = items3;
    this.discountBadge = subtotal3;
    this.stockLabel = total3;
  }


}
