/*
 * Subclasses the platform phone-number formatting watcher without adding or overriding anything.
 */
package com.welvozo.squishedpea.registration.view

import android.telephony.PhoneNumberFormattingTextWatcher

class FormattedPhoneWatcher() : PhoneNumberFormattingTextWatcher() {
}
