/*
 * Validates a write-in before adding it. The text is trimmed, then rejected with the same message
 * when it is blank or holds any character other than ASCII letters, digits and spaces. Otherwise
 * it goes to the view model, and the keyboard is shown again.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.utils.extension.showKeyboard
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R
import java.util.regex.Matcher
import java.util.regex.Pattern

internal class ShoppingListFragmentInitUi11(private val fragment: ShoppingListFragment) : () -> Unit {
    override fun invoke() {
        val input = nullSafeString(fragment.binding.writeInInput.text)
        val input2 = input.trim()
        if (input2.isEmpty()) {
            fragment.showMessage(fragment.getString(R.string.msg_write_ins_blank_or_special_char))
        } else {
            val pattern: Pattern
            pattern = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE)
            val matcher: Matcher
            matcher = pattern.matcher(input2)
            // For example, "milk 2" passes, while "milk-2" or "café" is rejected, since
            // CASE_INSENSITIVE here folds only ASCII letters.
            if (matcher.find()) {
                fragment.showMessage(fragment.getString(R.string.msg_write_ins_blank_or_special_char))
            } else {
                fragment.shoppingListViewModel.addWriteIns(input2)
                fragment.showKeyboard(fragment.view)
            }
        }
    }

}
