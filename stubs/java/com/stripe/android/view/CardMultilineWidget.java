/*
 * Stand-in for Stripe's CardMultilineWidget (the served stripe-android 8.7.0 is built on the
 * pre-AndroidX support library): the payment layouts hold one, and the app reads the card from its
 * own fields, so it is a plain vertical layout.
 */
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardMultilineWidget extends LinearLayout {
    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
