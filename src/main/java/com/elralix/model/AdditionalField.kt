/*
 * Immutable id/value string pair with data-class equality and copy.
 */
package com.elralix.model

data class AdditionalField(
    val id: String,
    val value: String
)
