/*
 * Reads one list element as a CartProduct.BmsmTier by asking the list item reader to read an
 * object with BmsmTierReader.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.CartProduct.BmsmTierReader

internal object BmsmTiersListItemReader : Function1<ResponseReader.ListItemReader, CartProduct.BmsmTier> {
    override fun invoke(reader: ResponseReader.ListItemReader): CartProduct.BmsmTier {
        return reader.readObject(BmsmTierReader)
    }
}
