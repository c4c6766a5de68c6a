/*
 * Reads one list element as an object through a new OutOfStockInfoReader, then casts the nullable
 * result from readObject to a non-null OutOfStockInfo.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.OutOfStockInfo

class OutOfStockInfoListReader : Function1<ResponseReader.ListItemReader, OutOfStockInfo> {
    override fun invoke(reader: ResponseReader.ListItemReader): OutOfStockInfo {
        return reader.readObject(OutOfStockInfoReader()) as OutOfStockInfo
    }
}
