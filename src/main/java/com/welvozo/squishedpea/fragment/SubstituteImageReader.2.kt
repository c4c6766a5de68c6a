package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the Product.Image1 reader to a plain function so it can be passed where the reader
 * expects a Function1 for nested objects.
 */
class SubstituteImageReader: Function1<ResponseReader, Product.Image1> {
    override fun invoke(reader: ResponseReader): Product.Image1 {
          return Product.Image1.fromReader(reader)
    }
}
