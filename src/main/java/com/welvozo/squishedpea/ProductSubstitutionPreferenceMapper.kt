/*
 * Turns a response reader into a ProductSubstitutionPreference by handing it straight to the
 * companion map function, which the query's own nested readObject mapping also uses.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductSubstitutionPreferenceMapper : ResponseFieldMapper<ProductSubstitutionPreferenceQuery.ProductSubstitutionPreference> {
    override fun map(responseReader: ResponseReader): ProductSubstitutionPreferenceQuery.ProductSubstitutionPreference {

        val productSubstitutionPreference = ProductSubstitutionPreferenceQuery.ProductSubstitutionPreference.map(responseReader)

        return productSubstitutionPreference
    }
}
