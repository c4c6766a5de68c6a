/*
 * Adapts CartDetails.Savings.read to ResponseFieldMapper; all four lists in the result may be
 * null.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SavingsMapper :
  ResponseFieldMapper<CartDetails.Savings> {
    override fun map(reader: ResponseReader)
        : CartDetails.Savings {
        return CartDetails.Savings.read(reader)
    }
}
