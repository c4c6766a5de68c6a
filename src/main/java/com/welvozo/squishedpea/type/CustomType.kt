package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.ScalarType

/**
 * Two a() strings differ from their constant names, such as "OrderAdjustmentType", so don't derive
 * them from name; three of the four b() values are kotlin.Any.
 */
public enum class CustomType : ScalarType {
  ID {
      override fun a(): String = "ID"

      override fun b(): String = "kotlin.String"
  },
  /**
   * this custom scalar converts a result to a kotlin object
   */
  JSON {
      override fun a(): String = "JSON"

      override fun b(): String = "kotlin.Any"
  },
  ORDERADJUSTMENTTYPE {
      override fun a(): String = "OrderAdjustmentType"

      override fun b(): String = "kotlin.Any"
  },
  PDLUSERPREFERENCETYPE {
      override fun a(): String = "PdlUserPreferenceType"

      override fun b(): String = "kotlin.Any"
  }
}
