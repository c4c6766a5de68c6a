package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welvozo.squishedpea.type.CustomType

/**
 * Exposes the query's arguments as GraphQL variables. It reads the query on every call, so it
 * always reflects the query's current values.
 */
class GetCouponsVariables(private val query: GetCouponsQuery): Operation.Variables() {

    /**
     * An optional argument is written only when its Input is set (the b flag). A set Input holding
     * null is sent as an explicit null, which is not the same as leaving the variable out.
     */
    override fun b(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            if (query.couponFilters.b) {
                writer.g("couponFilters", query.couponFilters.a?.a())
            }
            if (query.sorts.b) {
                writer.h("sorts", query.sorts.a?.rawValue)
            }
            if (query.pagination.b) {
                writer.g("pagination", query.pagination.a?.a())
            }
            if (query.loadable.b) {
                writer.f(query.loadable.a, "loadable")
            }
            if (query.loaded.b) {
                writer.f(query.loaded.a, "loaded")
            }
            if (query.sourceSystems.b) {
                // A null list is written as null. Null entries are kept as null items, and the
                // other entries are sent as their raw enum values.
                writer.b("sourceSystems", query.sourceSystems.a?.let { InputFieldWriter.ListWriter { listItemWriter ->
                    for(item in it) {
                        listItemWriter.a(item?.rawValue)
                    }
                } })
            }
            if (query.filtersTargeted.b) {
                writer.f(query.filtersTargeted.a, "filtersTargeted")
            }
            if (query.includeExpired.b) {
                writer.f(query.includeExpired.a, "includeExpired")
            }
            // Always written, because the document declares serviceLocationId as ID!.
            writer.e(
            "serviceLocationId",
                CustomType.ID,
                query.serviceLocationId,
            )
        }
    }

    /**
     * The same presence rules as the marshaller, but storing the values unconverted, so enums and
     * input objects stay as their Kotlin objects.
     */
    override fun c(): Map<String, Any?> {
        val valueMap = mutableMapOf<String, Any?>()
        if (query.couponFilters.b) {
            valueMap["couponFilters"] = query.couponFilters.a
        }
        if (query.sorts.b) {
            valueMap["sorts"] = query.sorts.a
        }
        if (query.pagination.b) {
            valueMap["pagination"] = query.pagination.a
        }
        if (query.loadable.b) {
            valueMap["loadable"] = query.loadable.a
        }
        if (query.loaded.b) {
            valueMap["loaded"] = query.loaded.a
        }
        if (query.sourceSystems.b) {
            valueMap["sourceSystems"] = query.sourceSystems.a
        }
        if (query.filtersTargeted.b) {
            valueMap["filtersTargeted"] = query.filtersTargeted.a
        }
        if (query.includeExpired.b) {
            valueMap["includeExpired"] = query.includeExpired.a
        }
            valueMap["serviceLocationId"] = query.serviceLocationId
        return valueMap
    }

}
