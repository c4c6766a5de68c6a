/*
 * Wraps faqAnswers as its only property, so equality compares the lists.
 */
package com.welvozo.squishedpea.rewards.data

data class UnauthenticatedFAQAnswers(

    val faqAnswers: List<Nothing>

)
