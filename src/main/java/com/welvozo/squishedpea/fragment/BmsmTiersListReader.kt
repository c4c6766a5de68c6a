/*
 * Reads each element of a tier list as a nested object through BmsmTierReader, giving a nullable
 * BmsmTier.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BmsmTiersListReader : Function1<ResponseReader.ListItemReader, CartItem.BmsmTier?> {
    override fun invoke(reader: ResponseReader.ListItemReader): CartItem.BmsmTier? = reader.readObject(BmsmTierReader)
}
