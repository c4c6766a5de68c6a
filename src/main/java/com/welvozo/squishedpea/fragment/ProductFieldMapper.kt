/*
 * Implements Apollo's ResponseFieldMapper for the whole Product fragment by passing the given
 * reader to Product.invoke.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductFieldMapper : ResponseFieldMapper<Product> {
    override fun map(reader : ResponseReader) : Product = Product.invoke(reader)
}
