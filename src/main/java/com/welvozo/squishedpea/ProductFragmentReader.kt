/*
 * Exposes the fragment Product's invoke(reader) as a Function1, so readFragment can build that
 * fragment.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.Product

internal object ProductFragmentReader :
    Function1<ResponseReader, Product> {
    override fun invoke(reader: ResponseReader): Product {
        return Product.invoke(reader)
    }
}
