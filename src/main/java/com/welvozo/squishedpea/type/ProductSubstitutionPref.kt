/*
 * Defines the three product substitution preference values, TRUE, FALSE and NONE variants, as
 * Apollo enum values, plus UNKNOWN__.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

enum class ProductSubstitutionPref(override val rawValue: String) : EnumValue {
  PROD_SUB_PRODUCT_FALSE(rawValue = "PROD_SUB_PRODUCT_FALSE"),
  PROD_SUB_PRODUCT_NONE(rawValue = "PROD_SUB_PRODUCT_NONE"),
  PROD_SUB_PRODUCT_TRUE(rawValue = "PROD_SUB_PRODUCT_TRUE"),
  /**
   * Constant for unknown values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  /**
   * No lookup helper is declared here.
   */
  companion object
}
