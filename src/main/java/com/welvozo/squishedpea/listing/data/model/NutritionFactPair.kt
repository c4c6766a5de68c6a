/*
 * Holds one nutrition-fact row: an optional title and a required value.
 */
package com.welvozo.squishedpea.listing.data.model

data class NutritionFactPair(val title: String?, val value: String)
