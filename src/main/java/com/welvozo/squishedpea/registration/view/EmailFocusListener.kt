/*
 * Shows an invalid-email error on the email layout when the field loses focus, using the
 * emailValid value fixed when the listener was built.
 */
package com.welvozo.squishedpea.registration.view

import android.view.View
import com.welvozo.squishedpea.R

class EmailFocusListener(val emailValid: Boolean?, val fragment: CreateLoyaltyCardFragment) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus && !emailValid!!) {
            fragment.binding.layoutEmail.error = fragment.getString(R.string.registration_form_invalid_email)
        }
    }
}
