/*
 * Turns a response reader into a Seller by handing the reader to Seller's own invoke factory.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SellerMapper : ResponseFieldMapper<GetOrderHistoryQuery.Seller> {
    override fun map(reader: ResponseReader): GetOrderHistoryQuery.Seller =
            GetOrderHistoryQuery.Seller.invoke(reader)
}
