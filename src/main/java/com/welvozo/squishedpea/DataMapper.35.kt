package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.SavingsDetailsQuery.Data
import com.welvozo.squishedpea.SavingsDetailsQuery.OrderSavings

class DataMapper : ResponseFieldMapper<Data> {
  override fun a(reader: RealResponseReader): Data {
    // orderSavings is nullable, so an absent or null object produces Data with null instead of an
    // error.
    val orderSavings: OrderSavings? = reader.e(Data.FIELDS[0]) {
      OrderSavings.read(it)
    }
    return Data(orderSavings)
  }
}
