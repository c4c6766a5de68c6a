/*
 * Clears the password layout's error once the field holds text after an edit; it does no
 * validation of its own.
 */
package com.welvozo.squishedpea.registration.view

import android.text.Editable
import android.text.TextWatcher
import com.welvozo.squishedpea.databinding.FragmentSignUpBinding

class PasswordWatcher(
    private val binding: FragmentSignUpBinding,
    private val fragment: CreateAccountFragment

) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No-op.
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No-op.
    }

    override fun afterTextChanged(editable: Editable?) {
        // Null or empty text returns early, so deleting everything leaves any shown error in
        // place.
        if (editable.isNullOrEmpty()) return
        fragment.clearError(binding.layoutPassword)
    }
}
