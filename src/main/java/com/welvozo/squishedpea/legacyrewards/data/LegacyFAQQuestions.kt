/*
 * Data holder wrapping a list of FAQ question strings as one value.
 */
package com.welvozo.squishedpea.legacyrewards.data

data class LegacyFAQQuestions(
    val faqQuestion: List<String>
)
