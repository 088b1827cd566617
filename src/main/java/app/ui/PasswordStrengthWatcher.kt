/*
 * Recolours a confirm dialog's password length indicator on every edit. Below eight characters the
 * dot and label are grey and secondary; from eight onward they turn green and take
 * five_star_color. The watcher reads the dialog's binding and context on each keystroke, so it
 * must only be attached while the dialog has a context.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.cartpk.android1.R

public class PasswordStrengthWatcher(private val fragment: ConfirmDialog) : TextWatcher {
    /**
     * Only onTextChanged reacts; the other callbacks do nothing.
     */
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence,
                               start: Int, before: Int, count: Int) {

        // Marks the minimum-length rule as met once the input reaches 8 characters
        if (s.toString().length < 8) {
            fragment.contentViewBinding.dotIcon.setImageDrawable(ContextCompat.getDrawable(fragment.context!!,R.drawable.ic_dot_grey))
            fragment.contentViewBinding.strengthText.setTextColor(ContextCompat.getColor(fragment.context!!,R.color.text_color_secondary))
        } else{
            // For example, typing a seventh character stays grey, and the eighth switches both
            // views to green.
            fragment.contentViewBinding.dotIcon.setImageDrawable(ContextCompat.getDrawable(fragment.context!!,R.drawable.ic_dot_green))
            fragment.contentViewBinding.strengthText.setTextColor(ContextCompat.getColor(fragment.context!!,R.color.five_star_color))
        }
    }
}
