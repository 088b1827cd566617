/*
 * Declares the base binding for an order list row: id, status, date and total text views, plus two
 * bindable variables, an OrderList and an OrderActions. Each variable is read through a getter and
 * set through an abstract setter that subclasses implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.OrderActions;

import com.lorvilia.mobikul.models.user.OrderList;

public abstract class OrderListBinding2 extends ViewDataBinding {

  public final AppCompatTextView dateText;
  public final AppCompatTextView idText;
  public final TextView statusText;
  public final AppCompatTextView totalText;
  @Bindable
  public OrderActions mDetailModel;
  @Bindable
  public OrderList mOrder;

  /**
   * The views arrive in the order id, status, date, total, so the assignments below do not follow
   * the field order.
   */
  public OrderListBinding2(Object obj, View view, int i2,AppCompatTextView appCompatTextView, TextView textView, AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView3, View view2) {
    super(obj, view, i2);
    this.idText = appCompatTextView;
    this.statusText = textView;
    this.dateText = appCompatTextView2;
    this.totalText = appCompatTextView3;
  }

  public OrderList getOrder() {
    return mOrder;
  }

  public abstract void setOrder(@Nullable OrderList orderList);

  public OrderActions getDetailModel() {
    return mDetailModel;
  }

  public abstract void setDetailModel(@Nullable OrderActions orderActions);
}
