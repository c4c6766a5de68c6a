/*
 * Writes one Product.Attribute out through an Apollo ResponseWriter, the reverse of what
 * AttributeFieldMapper reads. Each property is written against the Product.Attribute.FIELDS entry
 * at a fixed index, with the write method that matches the property's type.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("UNCHECKED_CAST", "DEPRECATION", "OVERRIDE_BY_INLINE", "NAME_SHADOWING") @JvmSuppressWildcards public class AttributeFieldMarshaller(
    @JvmField val attribute : @kotlin.jvm.JvmSuppressWildcards Product.Attribute
) : ResponseFieldMarshaller {
    override fun marshal(
        writer : ResponseWriter
    ) {
        // Indexes 0 to 8 must stay in step with the order of FIELDS; reordering that array without
        // changing these calls would pair values with the wrong field definitions.
        val `$fields` = Product.Attribute.FIELDS
        writer.writeString(`$fields`[0], attribute.__typename)
        writer.writeInt(`$fields`[1], attribute.dailyPercent)
        writer.writeBoolean(`$fields`[2], attribute.dailyPercentShow)
        writer.writeString(`$fields`[3], attribute.id)
        writer.writeString(`$fields`[4], attribute.parent)
        writer.writeBoolean(`$fields`[5], attribute.show)
        writer.writeString(`$fields`[6], attribute.unit)
        writer.writeString(`$fields`[7], attribute.name)
        writer.writeDouble(`$fields`[8], attribute.amount)
    }
}
