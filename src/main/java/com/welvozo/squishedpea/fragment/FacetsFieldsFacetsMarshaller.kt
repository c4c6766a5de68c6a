/*
 * Writes one Facets object through an Apollo ResponseWriter: the type name first, then the four
 * lists at the indices Facets.read uses. Each non-null list entry is written by its own item
 * marshaller.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class FacetsFieldsFacetsMarshaller(val facets: FacetsFields.Facets) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        FacetsFields.Facets.responseFields.run {
            writer.writeString(this[0], facets.typename)
            // A null list reaches the lambda as null, so forEach is skipped. A null entry is
            // passed to writeObject as null, so its place in the written list is kept.
            writer.writeList(this[1], facets.nutrition) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.let { FacetsFieldsNutritionMarshaller(it) }) } }
            writer.writeList(this[2], facets.sustainability) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.let { FacetsFieldsSustainabilityMarshaller(it) }) } }
            writer.writeList(this[3], facets.brands) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.let { FacetsFieldsBrandMarshaller(it) }) } }
            writer.writeList(this[4], facets.categories) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.let { FacetsFieldsCategoryMarshaller(it) }) } }
        }
    }
}
