/*
 * Serializes the query's inputs in two forms under the same rules: marshaller writes them into the
 * request's variables, and valueMap returns them as plain values keyed by variable name. Both skip
 * any Input whose defined flag is false and always include serviceLocationId, so the two methods
 * must change together.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welvozo.squishedpea.type.CustomType

/**
 * Holds the query by reference and reads its properties on each call, so the output follows that
 * query's inputs.
 */
class GetCouponsVariables(private val query: GetCouponsQuery): Operation.Variables() {

    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            if (query.couponFilters.defined) {
                writer.writeObject("couponFilters", query.couponFilters.value?.marshaller())
            }
            if (query.sorts.defined) {
                // SortParam is sent as its rawValue string, not as an object.
                writer.writeString("sorts", query.sorts.value?.rawValue)
            }
            if (query.pagination.defined) {
                writer.writeObject("pagination", query.pagination.value?.marshaller())
            }
            if (query.loadable.defined) {
                writer.writeBoolean("loadable", query.loadable.value)
            }
            if (query.loaded.defined) {
                writer.writeBoolean("loaded", query.loaded.value)
            }
            if (query.sourceSystems.defined) {
                // A list writer is created only for a non-null list, and a null item is passed as
                // null rather than skipped.
                writer.writeList("sourceSystems", query.sourceSystems.value?.let { InputFieldWriter.ListWriter { listItemWriter ->
                    for(item in it) {
                        listItemWriter.writeString(item?.rawValue)
                    }
                } })
            }
            if (query.filtersTargeted.defined) {
                writer.writeBoolean("filtersTargeted", query.filtersTargeted.value)
            }
            if (query.includeExpired.defined) {
                writer.writeBoolean("includeExpired", query.includeExpired.value)
            }
            // Written unconditionally through the ID custom scalar, because the document declares
            // serviceLocationId as ID!.
            writer.writeCustom(
            "serviceLocationId",
                CustomType.ID,
                query.serviceLocationId,
            )
        }
    }

    /**
     * Stores the unwrapped values without marshalling them, so sorts stays a SortParam here
     * instead of a string.
     */
    override fun valueMap(): Map<String, Any?> {
        val valueMap = mutableMapOf<String, Any?>()
        if (query.couponFilters.defined) {
            valueMap["couponFilters"] = query.couponFilters.value
        }
        if (query.sorts.defined) {
            valueMap["sorts"] = query.sorts.value
        }
        if (query.pagination.defined) {
            valueMap["pagination"] = query.pagination.value
        }
        if (query.loadable.defined) {
            valueMap["loadable"] = query.loadable.value
        }
        if (query.loaded.defined) {
            valueMap["loaded"] = query.loaded.value
        }
        if (query.sourceSystems.defined) {
            valueMap["sourceSystems"] = query.sourceSystems.value
        }
        if (query.filtersTargeted.defined) {
            valueMap["filtersTargeted"] = query.filtersTargeted.value
        }
        if (query.includeExpired.defined) {
            valueMap["includeExpired"] = query.includeExpired.value
        }
            valueMap["serviceLocationId"] = query.serviceLocationId
        return valueMap
    }

}
