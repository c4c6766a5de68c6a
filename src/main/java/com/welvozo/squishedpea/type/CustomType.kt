/*
 * Maps GraphQL custom scalar names, returned by typeName, to the Kotlin classes that hold their
 * values, returned by className: ID becomes String and the other three become Any.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.ScalarType

public enum class CustomType : ScalarType {
  ID {
      override fun typeName(): String = "ID"

      override fun className(): String = "kotlin.String"
  },
  /**
   * this custom scalar converts a result to a kotlin object
   */
  JSON {
      override fun typeName(): String = "JSON"

      override fun className(): String = "kotlin.Any"
  },
  ORDERADJUSTMENTTYPE {
      override fun typeName(): String = "OrderAdjustmentType"

      override fun className(): String = "kotlin.Any"
  },
  PDLUSERPREFERENCETYPE {
      override fun typeName(): String = "PdlUserPreferenceType"

      override fun className(): String = "kotlin.Any"
  }
}
