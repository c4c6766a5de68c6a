/*
 * Writes a Product.Category to an Apollo ResponseWriter: its type name goes at FIELDS index 0 and
 * its category tree id goes as an integer at index 1.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("UNCHECKED_CAST", "DEPRECATION", "OVERRIDE_BY_INLINE", "NAME_SHADOWING") @JvmSuppressWildcards public class CategoryFieldMarshaller(
    @JvmField val category : @kotlin.jvm.JvmSuppressWildcards Product.Category
) : ResponseFieldMarshaller {
    override fun marshal(writer : ResponseWriter) {
        val `$fields` = Product.Category.FIELDS
        writer.writeString(`$fields`[0], category.__typename)
        writer.writeInt(`$fields`[1], category.categoryTreeId)
    }
}
