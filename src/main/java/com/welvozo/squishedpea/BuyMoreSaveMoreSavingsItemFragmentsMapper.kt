/*
 * Builds the Fragments holder of a buy-more-save-more savings item from a response reader, which
 * reads the single savings line item fragment.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.SavingsDetailsQuery.BuyMoreSaveMoreSavingsItem
import com.welvozo.squishedpea.fragment.SavingsLineItem

class BuyMoreSaveMoreSavingsItemFragmentsMapper :
    ResponseFieldMapper<BuyMoreSaveMoreSavingsItem.Fragments> {
  override fun map(reader: ResponseReader): BuyMoreSaveMoreSavingsItem.Fragments {
    // The nullable result goes unchanged into the holder, and SavingsLineItem.read parses the
    // fragment content.
    val savingsLineItem: SavingsLineItem? =
        reader.readFragment(BuyMoreSaveMoreSavingsItem.Fragments.FIELDS[0]) {
      SavingsLineItem.read(it)
    }
    return BuyMoreSaveMoreSavingsItem.Fragments(savingsLineItem)
  }
}
