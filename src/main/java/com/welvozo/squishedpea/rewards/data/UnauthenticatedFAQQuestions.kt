/*
 * Carries an ordered list of question strings as its only property.
 */
package com.welvozo.squishedpea.rewards.data

data class UnauthenticatedFAQQuestions(

    val faqQuestions: List<String>
)
