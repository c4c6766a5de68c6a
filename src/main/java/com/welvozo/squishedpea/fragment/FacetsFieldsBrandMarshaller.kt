/*
 * Writes one Brand through an Apollo ResponseWriter, putting __typename, id and name at the same
 * responseFields indices that Brand.read consumes; id goes through the CustomType.ID path.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class FacetsFieldsBrandMarshaller(val brand: FacetsFields.Brand) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        FacetsFields.Brand.responseFields.run {
            writer.writeString(this[0], brand.typename)
            writer.writeCustom(this[1] as ResponseField.CustomTypeField, brand.id)
            writer.writeString(this[2], brand.name)
        }
    }
}
