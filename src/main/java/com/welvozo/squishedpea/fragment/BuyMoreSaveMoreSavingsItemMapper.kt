/*
 * Adapts CartDetails.BuyMoreSaveMoreSavingsItem.read to Apollo's ResponseFieldMapper interface;
 * parsing throws when any of that item's three non-null fields is missing.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyMoreSaveMoreSavingsItemMapper :
  ResponseFieldMapper<CartDetails.BuyMoreSaveMoreSavingsItem> {
    override fun map(reader: ResponseReader)
        : CartDetails.BuyMoreSaveMoreSavingsItem {
        return CartDetails.BuyMoreSaveMoreSavingsItem.read(reader)
    }
}
