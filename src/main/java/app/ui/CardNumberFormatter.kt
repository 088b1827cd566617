/*
 * Reformats card-number input as it is typed: after each edit it keeps only the digits, splits
 * them into blocks of four and writes the result back into the payment fragment's card-number
 * field.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import app.databinding.ResourceIds
import java.util.regex.Pattern

class CardNumberFormatter(val owner: PaymentFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

        val initialText = s.toString()
        val p = Pattern.compile("[^\\d]")
        val m = p.matcher(initialText)
        val numbersOnly = m.replaceAll("")
        // Group the digits in blocks of four
        val sb = StringBuilder()
        // A space goes before each nonzero index that is a multiple of four, so "123456789012"
        // becomes "1234 5678 9012". Empty input gives empty text.
        for (i in 0..numbersOnly.lastIndex) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ')
            }
            sb.append(numbersOnly[i])
        }
        val formattedText = sb.toString()
        val etCardNumber = owner.findCachedView(ResourceIds.et_card_number) as AppCompatEditText
        // Detaching first keeps setText from calling afterTextChanged again on this same watcher.
        etCardNumber.removeTextChangedListener(this)
        etCardNumber.setText(formattedText)
        etCardNumber.setSelection(formattedText.length)
        etCardNumber.addTextChangedListener(this)
    }
}
