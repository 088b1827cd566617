package editcard.support;

import android.text.InputFilter;
import android.text.Spanned;

import jalvotra.editcard.EditCard;

/**
 * Lets only digits and the dashes that group them into the card field; anything else typed or
 * pasted is dropped.
 */
public class CardNumberFilter implements InputFilter {
    private final EditCard editCard;

    public CardNumberFilter(EditCard editCard) {
        this.editCard = editCard;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isDigit(c) || c == '-') {
                kept.append(c);
            }
        }
        // null keeps the source as it is
        return kept.length() == end - start ? null : kept;
    }
}
