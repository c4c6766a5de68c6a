/*
 * Adapts the product fragment's invoke factory into a reader function for readFragment calls.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.Product

internal val FragmentProductReader: Function1<ResponseReader, Product> = {
    Product.invoke(it)
}
