/*
 * Formats phone numbers as they are typed by inheriting PhoneNumberFormattingTextWatcher
 * unchanged.
 */
package com.welvozo.squishedpea.payment.view

import android.telephony.PhoneNumberFormattingTextWatcher

class PhoneNumberWatcher() : PhoneNumberFormattingTextWatcher() {
}
