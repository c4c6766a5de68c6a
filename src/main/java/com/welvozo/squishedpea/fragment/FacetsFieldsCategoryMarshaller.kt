/*
 * Writes one Category through an Apollo ResponseWriter, putting __typename, id and name at the
 * same responseFields indices that Category.read consumes; id goes through the CustomType.ID path.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class FacetsFieldsCategoryMarshaller(val category: FacetsFields.Category) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        FacetsFields.Category.responseFields.run {
            writer.writeString(this[0], category.typename)
            writer.writeCustom(this[1] as ResponseField.CustomTypeField, category.id)
            writer.writeString(this[2], category.name)
        }
    }
}
