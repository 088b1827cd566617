/*
 * Steps the whole number shown in a text view up or down by one: mode 0 adds one and mode 1
 * subtracts one, never writing a value below zero.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityStepClickListener implements View.OnClickListener
{
    public final int mode;
    /**
     * Must be an AppCompatTextView; it is cast and null-checked on each click.
     */
    public final Object target;

    @Override
    public final void onClick(View it)
    {
        String quantityText;
        int quantity;
        AppCompatTextView editText;
        switch(this.mode){
        case 0:
            editText = (AppCompatTextView)this.target;
            Intrinsics.checkNotNullExpressionValue(editText, "editText");
            // The text must parse as an int; anything else, including empty text, makes parseInt
            // throw NumberFormatException and the view keeps its text.
            quantity = Integer.parseInt(editText.getText().toString()) + 1;
            editText = (AppCompatTextView)this.target;
            Intrinsics.checkNotNullExpressionValue(editText, "editText");
            quantityText = String.valueOf(quantity);
            editText.setText(quantityText);
            return;
        case 1:
            editText = (AppCompatTextView)this.target;
            Intrinsics.checkNotNullExpressionValue(editText, "editText");
            quantity = Integer.parseInt(editText.getText().toString()) - 1;
            // Clamps at zero: text "0" gives -1 and "0" is written back, while "5" gives 4.
            if (quantity < 0) {
                editText = (AppCompatTextView)this.target;
                Intrinsics.checkNotNullExpressionValue(editText, "editText");
                editText.setText("0");
            } else {
                editText = (AppCompatTextView)this.target;
                Intrinsics.checkNotNullExpressionValue(editText, "editText");
                quantityText = String.valueOf(quantity);
                editText.setText(quantityText);
            }
            return;
        default:
            // Other modes throw NullPointerException.
            throw null;
        }
    }

    public QuantityStepClickListener(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }
}
