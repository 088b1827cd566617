package editcard.support;

import com.cartpk.android1.R;

/**
 * Brand icons EditCard shows at the end of the field, one per card brand it tells apart.
 */
public final class CardIcons {
    public static final int vi = R.drawable.card_visa;
    public static final int mc = R.drawable.card_mastercard;
    public static final int am = R.drawable.card_amex;
    public static final int ds = R.drawable.card_discover;
    public static final int jcb = R.drawable.card_jcb;
    public static final int dc = R.drawable.card_diners;
    public static final int card = R.drawable.card_unknown;
}
