/*
 * Adapts fragment reading to the ResponseFieldMapper interface: map reads the product fragment
 * from the current object into Fragments, and the !! throws a NullPointerException if readFragment
 * returns null.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetProductByUPCQuery.Product.Fragments

class ProductFragmentsCompanionMapper : ResponseFieldMapper<Fragments> {

    override fun map(reader: ResponseReader): Fragments {
        return Fragments(
            product = reader.readFragment(Fragments.FIELDS[0]) { reader2 ->
                com.welvozo.squishedpea.fragment.Product.invoke(reader2)
            }!!
        )
    }
}
