/*
 * Stateless function object that builds a Seller from a ResponseReader by delegating to
 * Seller.invoke, with one shared companion instance.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderHistoryQuery.Seller

internal class LogisticSellerReader : Function1<ResponseReader, Seller> {
    override fun invoke(reader: ResponseReader): Seller = Seller.invoke(reader)
    
    companion object {
        val instance:LogisticSellerReader = LogisticSellerReader()
    }
}
