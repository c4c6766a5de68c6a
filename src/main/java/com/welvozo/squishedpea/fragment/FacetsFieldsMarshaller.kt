/*
 * Writes a FacetsFields through an Apollo ResponseWriter: __typename at index 0, then facets at
 * index 1, which is delegated to FacetsFieldsFacetsMarshaller.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class FacetsFieldsMarshaller(val fields: FacetsFields) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        FacetsFields.responseFields.run {
            writer.writeString(this[0], fields.typename)
            // When facets is null, no marshaller is made and null is written for the object field.
            writer.writeObject(this[1], fields.facets?.let { FacetsFieldsFacetsMarshaller(it) })
        }
    }
}
