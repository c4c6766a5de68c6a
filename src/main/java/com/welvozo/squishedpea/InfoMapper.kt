/*
 * Lets Apollo build an Info through the ResponseFieldMapper interface by passing the reader
 * unchanged to Info.invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderHistoryQuery.Info

class InfoMapper : ResponseFieldMapper<Info> {
    override fun map(reader: ResponseReader): Info = Info.invoke(reader)
}
