/*
 * Wraps OutOfStockInfo's companion invoke as a function object, which OutOfStockInfoListReader
 * calls for each list item.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.OutOfStockInfo

class OutOfStockInfoReader : Function1<ResponseReader, OutOfStockInfo> {
    override fun invoke(reader: ResponseReader): OutOfStockInfo {
        return OutOfStockInfo.invoke(reader)
    }
}
