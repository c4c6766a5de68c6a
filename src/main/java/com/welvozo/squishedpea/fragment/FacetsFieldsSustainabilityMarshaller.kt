/*
 * Writes one Sustainability item through an Apollo ResponseWriter, putting __typename, id and name
 * at the same responseFields indices that Sustainability.read consumes; id goes through the
 * CustomType.ID path.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class FacetsFieldsSustainabilityMarshaller(val sustainability: FacetsFields.Sustainability) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        FacetsFields.Sustainability.responseFields.run {
            writer.writeString(this[0], sustainability.typename)
            writer.writeCustom(this[1] as ResponseField.CustomTypeField, sustainability.id)
            writer.writeString(this[2], sustainability.name)
        }
    }
}
