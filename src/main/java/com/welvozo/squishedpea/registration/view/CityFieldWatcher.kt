/*
 * Clears the city field's error once the user has typed something into it.
 */
package com.welvozo.squishedpea.registration.view

import android.text.Editable
import android.text.TextWatcher

class CityFieldWatcher(private var fragment: CreateLoyaltyCardFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Reads the city field through the binding rather than s. Emptying the field leaves any
        // existing error in place, because clearing happens only when text is present.
        if (fragment.binding.etCity.editableText != null &&
            fragment.binding.etCity.editableText.length != 0)
            fragment.clearError(fragment.binding.layoutCity)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //do nothing
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        //do nothing
    }
}
