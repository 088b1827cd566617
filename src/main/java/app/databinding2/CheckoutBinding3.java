/*
 * Holds direct references to the views of a checkout screen: a continue button, a back button, a
 * title, address and payment containers, an icon, a payment radio group, and total and note texts.
 * The class is abstract and has no binding variables or binding logic. It only keeps the views its
 * constructor receives, so subclasses supply everything that writes into them.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckoutBinding3 extends ViewDataBinding {

    public final AppCompatButton continueButton;

    public final AppCompatButton backButton;


    public final TextView titleText;
    public final LinearLayout addressContainer;
    public final AppCompatImageView iconView;
    public final LinearLayout paymentContainer;
    public final RadioGroup paymentGroup;
    public final AppCompatTextView totalText;
    public final TextView noteText;

    /**
     * Each stored field takes the argument with the same name, so the order of arguments at the
     * call site decides which view each field points to.
     */
    public CheckoutBinding3(Object obj, View view, int i,
                            AppCompatButton continueButton,
                            AppCompatButton backButton,
                            TextView titleText,
                            ConstraintLayout headerLayout,
                            ConstraintLayout footerLayout,
                            LinearLayout addressContainer,
                            AppCompatImageView iconView,
                            NestedScrollView scrollView,
                            LinearLayout paymentContainer, RadioGroup paymentGroup, AppCompatTextView totalText, TextView noteText) {
        // The base constructor gets the binding component, the root view and i. i is
        // ViewDataBinding's count of observable local fields.
        super(obj, view, i);
        this.continueButton = continueButton;
        this.backButton = backButton;
        this.titleText  = titleText;
        this.addressContainer = addressContainer;
        this.iconView = iconView;
        this.paymentContainer = paymentContainer;
        this.paymentGroup = paymentGroup;
        this.totalText = totalText;
        this.noteText = noteText;
    }
}
