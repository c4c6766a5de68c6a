/*
 * Maps an Apollo ResponseReader to a nullable CurrentOrder by handing the whole reader to
 * CurrentOrder's companion invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.CurrentOrder

class CurrentOrderMapper : ResponseFieldMapper<CurrentOrder?> {
    override fun map(reader: ResponseReader): CurrentOrder? {
        return CurrentOrder.invoke(reader);
    }
}
