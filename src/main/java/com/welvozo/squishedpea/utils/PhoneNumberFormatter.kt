package com.welvozo.squishedpea.utils

/**
 * Phone numbers as the back end takes them: the digits only, without a leading country code 1
 * ("(555) 123-4567" and "+1 555 123 4567" both give "5551234567").
 */
class PhoneNumberFormatter {

    fun format(phoneNumber: String?): String {
        val digits = phoneNumber.nullSafeString().filter { it.isDigit() }
        return if (digits.length == 11 && digits.startsWith("1")) digits.substring(1) else digits
    }
}
