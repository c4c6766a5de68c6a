/*
 * Exposes a GetCouponByIdQuery's inputs as the operation variables couponId and serviceLocationId,
 * either through an InputFieldMarshaller or as a plain map.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.welvozo.squishedpea.type.CustomType

final class GetCouponByIdQueryVariables constructor(private val query: GetCouponByIdQuery) : Operation.Variables() {

    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            writer.writeList("couponId") { listItemWriter ->
                query.couponIds.forEach {
                    listItemWriter.writeString(it)
                }
            }
            // Written as the custom ID scalar to match the ID! type declared for
            // serviceLocationId. The couponId items are plain strings in couponIds order.
            writer.writeCustom("serviceLocationId", CustomType.ID, query.serviceLocationId)
        }
    }

    override
    fun valueMap(): Map<String, Any>  {
            val valueMap = mutableMapOf<String, Any>()
            valueMap.put("couponId", query.couponIds)
            valueMap.put("serviceLocationId", query.serviceLocationId)
            return valueMap
        }

}
