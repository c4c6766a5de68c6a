/*
 * Maps the top-level response into Data by reading FIELDS[0] as an object and building the nested
 * preference with ProductSubstitutionPreference.map, the same steps as the query's inline
 * responseFieldMapper.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductSubstitutionPreferenceQueryDataMapper : ResponseFieldMapper<ProductSubstitutionPreferenceQuery.Data> {
    override fun map(responseReader: ResponseReader): ProductSubstitutionPreferenceQuery.Data {
        // A missing object gives Data with a null preference.
        val productSubstitutionPreference = responseReader.readObject(ProductSubstitutionPreferenceQuery.Data.FIELDS[0]) { reader -> ProductSubstitutionPreferenceQuery.ProductSubstitutionPreference.map(reader) }

        return ProductSubstitutionPreferenceQuery.Data(productSubstitutionPreference)
    }
}
