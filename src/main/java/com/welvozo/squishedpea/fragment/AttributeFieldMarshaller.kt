package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("UNCHECKED_CAST", "DEPRECATION", "OVERRIDE_BY_INLINE", "NAME_SHADOWING") @JvmSuppressWildcards public class AttributeFieldMarshaller(
    @JvmField val attribute : @kotlin.jvm.JvmSuppressWildcards Product.Attribute
) : ResponseFieldMarshaller {
    /**
     * Writes each field at the index it has in Product.Attribute.FIELDS; the index and the value
     * must describe the same field.
     */
    override fun a(
        writer : ResponseWriter
    ) {
        // Index order must match FIELDS exactly; inserting a field there without shifting every
        // later index here pairs values with the wrong keys.
        val `$fields` = Product.Attribute.FIELDS
        writer.c(`$fields`[0], attribute.typename)
        // The writer call differs by field kind, so changing a field's type means changing which
        // call writes it.
        writer.e(`$fields`[1], attribute.dailyPercent)
        writer.g(`$fields`[2], attribute.dailyPercentShow)
        writer.c(`$fields`[3], attribute.id)
        writer.c(`$fields`[4], attribute.parent)
        writer.g(`$fields`[5], attribute.show)
        writer.c(`$fields`[6], attribute.unit)
        writer.c(`$fields`[7], attribute.name)
        writer.h(`$fields`[8], attribute.amount)
    }
}
