/*
 * Declares an activity with no behaviour beyond what BaseActivity provides.
 */
package com.lorvilia.mobikul.activities

class PaymentSdkActivity : BaseActivity() {
}
