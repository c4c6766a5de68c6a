package com.welvozo.squishedpea.registration.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.welvozo.squishedpea.R

class CardNumberLifecycleObserver(
    val navBackStackEntry: NavBackStackEntry,
    val fragment: LinkLoyaltyCardFragment
) : LifecycleEventObserver {

    /**
     * The scanned card number is passed back through the saved state handle under the card number
     * hint string as its key.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // If the event that was triggered was the ON_RESUME event and the scanned card number exists
        // set the value in the EditText.
        if (event == Lifecycle.Event.ON_RESUME
            && navBackStackEntry.savedStateHandle.contains(fragment.getString(R.string.hint_card_number))) {
            // Get the card number from the saved state handle and put it in the EditText that exists on this fragment.
            val binding = fragment.binding
            // The key is taken out as it is read, so a later resume does not refill the EditText.
            val cardNumber =
                navBackStackEntry.savedStateHandle.remove<CharSequence>(fragment.getString(R.string.hint_card_number))
            // A null value stored under the key would clear the field.
            binding.etNumber.setText(cardNumber)
        }
    }
}
