/*
 * Builds Product.Fragments by reading the fragment at Fragments.fields[0] and passing the reader
 * to the fragment Product's invoke, the same step Product.fromReader takes. A null result throws
 * through !!.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.Product

class ProductFragmentsResponseMapper : ResponseFieldMapper<GetProductByIdQuery.Product.Fragments> {

    override fun map(reader: ResponseReader): GetProductByIdQuery.Product.Fragments {
        return GetProductByIdQuery.Product.Fragments (
                product = reader.readFragment(GetProductByIdQuery.Product.Fragments.fields[0]) { reader1 ->
                    Product.invoke (reader1)

                }!!
        )
    }
}
