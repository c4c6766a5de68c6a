/*
 * Maps an Apollo ResponseReader to a nullable OrderProgress by handing the whole reader to
 * OrderProgress's companion invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.OrderProgress

class OrderProgressMapper : ResponseFieldMapper<OrderProgress?> {
    override fun map(reader: ResponseReader): OrderProgress? {
        return OrderProgress.invoke(reader)
    }
}
