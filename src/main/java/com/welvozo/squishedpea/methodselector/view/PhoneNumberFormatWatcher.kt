package com.welvozo.squishedpea.methodselector.view

import android.telephony.PhoneNumberFormattingTextWatcher

/**
 * Formats the phone number as it is typed.
 */
class PhoneNumberFormatWatcher : PhoneNumberFormattingTextWatcher()
