/*
 * Writes the productSubstitutions list back out in response form, one item at a time. It mirrors
 * what ProductSubstitution.fromReader and Image.fromReader read.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProductSubstitutionsWriter :
    Function2<List<GetProductSubstitutionsQuery.ProductSubstitution?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<GetProductSubstitutionsQuery.ProductSubstitution?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items at all.
        if (list != null) {
            for (substitution in list) {
                // A null element is written as a null object, so the list keeps its length and
                // each item keeps its position.
                listItemWriter.writeObject(if (substitution != null) ResponseFieldMarshaller { writer ->
                    val fields = GetProductSubstitutionsQuery.ProductSubstitution.FIELDS
                    writer.writeString(fields[0], substitution.typename)
                    writer.writeCustom(
                        fields[1] as ResponseField.CustomTypeField, substitution.prodId
                    )
                    writer.writeString(fields[2], substitution.name)
                    writer.writeInt(fields[3], substitution.qty)
                    writer.writeString(fields[4], substitution.size)
                    writer.writeDouble(fields[5], substitution.price)
                    writer.writeDouble(fields[6], substitution.unitPrice)
                    writer.writeString(fields[7], substitution.unitMeasure)
                    writer.writeBoolean(
                        fields[8], substitution.variableWeight
                    )
                    // image is non-null on every ProductSubstitution, so a nested marshaller is
                    // always written for it. The inner writer is named writer1 so it stays apart
                    // from the outer writer.
                    val field = fields[9]
                    val image = substitution.image
                    writer.writeObject(
                        field,
                        ResponseFieldMarshaller { writer1 ->
                            val imageFields = GetProductSubstitutionsQuery.Image.FIELDS
                            writer1.writeString(imageFields[0], image.typename)
                            writer1.writeString(imageFields[1], image.small)
                            writer1.writeString(imageFields[2], image.large)
                            writer1.writeString(imageFields[3], image.medium)
                            writer1.writeString(imageFields[4], image.xlarge)
                        })
                } else null)
            }
        }
    }
}
