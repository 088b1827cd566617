/*
 * A click handler for plus and minus buttons that steps an integer shown in an AppCompatTextView.
 * Mode 0 adds one, and mode 1 subtracts one but never shows less than zero. The count is parsed
 * back from the view's text on every click, so the text is the only state and edits made elsewhere
 * are picked up.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class QuantityStepperListener implements View.OnClickListener {

    /**
     * Any value other than 0 or 1 throws NullPointerException from onClick.
     */
    public final int mode;
    /**
     * Cast to AppCompatTextView on each click. Its text must parse as a decimal int, or
     * Integer.parseInt throws NumberFormatException; empty text fails the same way.
     */
    public final Object editText;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AppCompatTextView quantityView = (AppCompatTextView) editText;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(quantityView, "editText");
                // For example, the text "4" becomes "5". At Integer.MAX_VALUE the sum wraps around
                // to Integer.MIN_VALUE.
                int increasedQuantity = Integer.parseInt(quantityView.getText().toString()) + 1;
                AppCompatTextView increasedView = (AppCompatTextView) editText;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(increasedView, "editText");
                increasedView.setText(String.valueOf(increasedQuantity));
                break;
            case 1:
                AppCompatTextView currentView = (AppCompatTextView) editText;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentView, "editText");
                int decreasedQuantity = Integer.parseInt(currentView.getText().toString()) - 1;
                // For example, "3" becomes "2". From "0" the result is -1, so the else branch
                // writes "0"; negative text such as "-5" also resets to "0".
                if (decreasedQuantity >= 0) {
                    AppCompatTextView decreasedView = (AppCompatTextView) editText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decreasedView, "editText");
                    decreasedView.setText(String.valueOf(decreasedQuantity));
                    break;
                } else {
                    AppCompatTextView zeroView = (AppCompatTextView) editText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zeroView, "editText");
                    zeroView.setText("0");
                    break;
                }
            default:
                throw null;
        }
    }

    public QuantityStepperListener(int mode, Object editText) {
        this.mode = mode;
        this.editText = editText;
    }
}
