/*
 * Serializes a list of AccountAttribute inputs, writing one object per element and a null object
 * for each null element.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welvozo.squishedpea.type.AccountAttribute

class AttributesListWriter(private val data: List<AccountAttribute?>) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        data.forEach {
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}
