package editcard.support;

import android.text.Editable;
import android.text.TextWatcher;

import jalvotra.editcard.EditCard;

/**
 * Groups the card number in fours with dashes as it is typed, e.g. "41111111" becomes
 * "4111-1111", then has EditCard recompute the brand.
 */
public class CardNumberWatcher implements TextWatcher {
    private final EditCard editCard;
    private boolean grouping;

    public CardNumberWatcher(EditCard editCard) {
        this.editCard = editCard;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // the grouping is done once the change is in
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // the grouping is done once the change is in
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (grouping) {
            return;
        }
        String digits = s.toString().replace("-", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append('-');
            }
            grouped.append(digits.charAt(i));
        }
        if (!grouped.toString().contentEquals(s)) {
            grouping = true;
            s.replace(0, s.length(), grouped);
            grouping = false;
        }
        EditCard.refresh(editCard);
    }
}
