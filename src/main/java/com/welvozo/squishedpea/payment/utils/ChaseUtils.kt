package com.welvozo.squishedpea.payment.utils

/**
 * Patterns for card numbers entered on the add-card screen: the filter strips spaces and dashes,
 * and the four card-type patterns match Visa, Mastercard, American Express and Discover numbers.
 */
object ChaseUtils {
    val cardNumberFilterRegex = Regex("[\\s-]")
    val firstCardTypeRegex = Regex("^4[0-9]{12}(?:[0-9]{3})?$")
    val secondCardTypeRegex = Regex("^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$")
    val thirdCardTypeRegex = Regex("^3[47][0-9]{13}$")
    val fourthCardTypeRegex = Regex("^6(?:011|5[0-9]{2})[0-9]{12}$")
}
