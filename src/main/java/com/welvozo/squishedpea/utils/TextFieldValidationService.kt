package com.welvozo.squishedpea.utils

import android.util.Patterns
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * Checks the text that the forms take: names, e-mail addresses, dates, numbers, addresses, notes
 * and delivery instructions.
 */
object TextFieldValidationService {

    /** Letters, digits, spaces and the punctuation of ordinary sentences. */
    val alphanumericPattern: Pattern = Pattern.compile("^[a-zA-Z0-9 .,'!?&#()/:;\"\\n-]*$")

    private val namePattern = Pattern.compile("^[a-zA-Z][a-zA-Z .'-]*$")
    private val addressPattern = Pattern.compile("^[a-zA-Z0-9][a-zA-Z0-9 #.,'/-]*$")
    private val numericPattern = Pattern.compile("^[0-9]+$")
    private val expiryPattern = Pattern.compile("^(0[1-9]|1[0-2])/?([0-9]{2})$")

    fun isValidName(name: String?): Boolean = !name.isNullOrBlank() && namePattern.matcher(name.trim()).matches()

    fun validateName(name: String?): Boolean = isValidName(name)

    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    fun isValid(email: String?): Boolean = isValidEmail(email)

    /** A date of birth written MM/DD/YYYY that is a real day in the past. */
    fun validateDate(date: String?): Boolean {
        if (date.isNullOrBlank()) return false
        val format = SimpleDateFormat("MM/dd/yyyy", Locale.US).apply { isLenient = false }
        return try {
            val parsed = format.parse(date.trim()) ?: return false
            parsed.before(Calendar.getInstance().time)
        } catch (e: Exception) {
            false
        }
    }

    fun validateNumeric(text: String?): Boolean = !text.isNullOrEmpty() && numericPattern.matcher(text).matches()

    /** A card expiry date MM/YY (or MMYY). */
    fun validateCode(text: String?): Boolean = !text.isNullOrEmpty() && expiryPattern.matcher(text.trim()).matches()

    fun validateText(text: String?): Boolean = !text.isNullOrBlank()

    fun isValidText(text: String?): Boolean = validateText(text)

    fun validate(text: String?): Boolean = !text.isNullOrBlank() && alphanumericPattern.matcher(text).matches()

    fun isValidNote(note: String?): Boolean = note.isNullOrEmpty() || alphanumericPattern.matcher(note).matches()

    fun isValidDeliveryInstructions(text: String?): Boolean = validate(text)

    fun isValidAddressLine(line: String?): Boolean =
        !line.isNullOrBlank() && addressPattern.matcher(line.trim()).matches()

    fun isValidAddressLineOne(line: String?): Boolean = isValidAddressLine(line)

    /** A second address line may be left empty. */
    fun isValidOptionalAddressLine(line: String?): Boolean = line.isNullOrBlank() || isValidAddressLine(line)

    fun isValidAddressLineTwo(line: String?): Boolean = isValidOptionalAddressLine(line)

    fun isValidAddressLine2(line: String?): Boolean = isValidOptionalAddressLine(line)
}
