/*
 * Reads a complete BuyMoreSaveMoreSavingsItem by passing the reader to the type's companion invoke
 * function, which holds all field-reading logic.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.SavingsDetailsQuery.BuyMoreSaveMoreSavingsItem

class BuyMoreSaveMoreSavingsItemMapper : ResponseFieldMapper<BuyMoreSaveMoreSavingsItem> {
  override fun map(reader: ResponseReader): BuyMoreSaveMoreSavingsItem =
      BuyMoreSaveMoreSavingsItem.invoke(reader)
}
