/*
 * ResponseFieldMapper for Logistic that delegates all parsing to Logistic.invoke with the given
 * reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderHistoryQuery.Logistic

class LogisticMapper : ResponseFieldMapper<Logistic> {
    override fun map(reader: ResponseReader): Logistic = Logistic.invoke(reader)
}
