/*
 * EditText that classifies the entered card number by its leading digits and shows a matching
 * right-hand drawable from CardIcons. The constructor classifies any starting text, then attaches
 * CardNumberWatcher and two input filters. updateCardType strips dashes, tests a fixed sequence of
 * patterns and records the first hit in cardType. getCardNumber returns the same stripped text.
 */
package jalvotra.editcard;

import editcard.support.CardIcons;
import editcard.support.CardNumberFilter;
import editcard.support.CardNumberWatcher;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditCard extends EditText {

    /**
     * This starts as UNKNOWN, but the constructor overwrites it at once. It always holds one of
     * the seven strings set in updateCardType.
     */
    public String cardType = "UNKNOWN";

    public EditCard(Context context, AttributeSet arrts) {
        super(context, arrts);
        updateCardType();
        addTextChangedListener(new CardNumberWatcher(this));

        // setFilters replaces any filters set from XML attributes. The LengthFilter caps the whole
        // text at 19 characters, dashes included.
        setFilters(new InputFilter[]{
                new CardNumberFilter(this),
                new InputFilter.LengthFilter(19)
        });
    }

    public static void refresh(EditCard editCard) {
        editCard.updateCardType();
    }

    public final void updateCardType() {
        // Dashes are removed and the ends trimmed before matching, so 4111-1111 becomes 41111111.
        String cc = getText().toString().replace("-", "").trim();

        // Checks run in this order and the first hit wins, so any text starting with 4, even 4
        // alone, is Visa. String.matches needs the whole text to fit, so a pattern like
        // ^6(?:011|5) fires only on exactly 6011 or 65, and ^2131|1800 only on exactly 2131 or
        // 1800. The longer pattern beside each one covers partial and full numbers.
        if (cc.startsWith("4") || cc.matches("4[0-9]{12}(?:[0-9]{3})?")) {
            //Visa
            setCompoundDrawablesWithIntrinsicBounds(0, 0, CardIcons.vi, 0);
            cardType = "Visa";
        }else if (cc.matches("^(?:5[1-5])[0-9]{0,14}") || cc.matches("^(?:222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{0,12}")
                || cc.matches("^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$") ) {
            //Master
            setCompoundDrawablesWithIntrinsicBounds(0, 0, CardIcons.mc, 0);
            cardType = "MasterCard";
        }else if (cc.matches("^3[47][0-9]{0,13}")) {
            //American Express
            setCompoundDrawablesWithIntrinsicBounds(0, 0, CardIcons.am, 0);
            cardType = "American_Express";
        }else if (cc.matches("^6(?:011|5)") || cc.matches("^6(?:011|5[0-9]{1,2})[0-9]{0,12}")) {
            //Discover
            setCompoundDrawablesWithIntrinsicBounds(0, 0, CardIcons.ds, 0);
            cardType = "Discover";
        }else if (cc.matches("^2131|1800") || cc.matches("^(?:2131|1800|35\\d{0,3})\\d{0,11}$")) {
            //JCB
            setCompoundDrawablesWithIntrinsicBounds(0, 0, CardIcons.jcb, 0);
            cardType = "JCB";
        }else if (cc.matches("^30[0-5]") || cc.matches("^3(?:0[0-5]|[68][0-9])[0-9]{11}$")) {
            //Diners
            setCompoundDrawablesWithIntrinsicBounds(0, 0, CardIcons.dc, 0);
            cardType = "Diners_Club";
        }else {
            // This branch is reached when nothing matches. Examples are empty text, 5 (Mastercard
            // needs two digits, such as 51), 30 (Diners needs three, such as 300) and 601
            // (Discover needs 6011 or 65 first).
            setCompoundDrawablesWithIntrinsicBounds(0, 0, CardIcons.card, 0);
            cardType = "UNKNOWN";
        }
    }

    /**
     * This uses the same stripping as updateCardType, so 4111-1111-1111-1111 gives
     * 4111111111111111. Spaces inside the text are kept; only the ends are trimmed.
     */
    public String getCardNumber() {
        return getText().toString().replace("-", "").trim();
    }

    public String getCardType() {
        return cardType;
    }
}
