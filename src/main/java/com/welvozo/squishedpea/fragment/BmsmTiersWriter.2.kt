package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

class BmsmTiersWriter: Function2<List<Product.BmsmTier?>?, ResponseWriter.ListItemWriter, Unit> {

    /**
     * Null tiers are kept as null entries; only non-null tiers get a marshaller.
     */
    override fun invoke(items: List<Product.BmsmTier?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        items?.forEach { listItemWriter.writeObject(it?.let { BmsmTierMarshaller(it) }) }
    }
}
