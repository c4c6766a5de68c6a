/*
 * Adapts ItemMasterDetails.fromReader to the ResponseFieldMapper interface, so callers that need a
 * mapper get the same reads, including the required typename.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemMasterDetailsResponseMapper : ResponseFieldMapper<GetProductByIdQuery.ItemMasterDetails> {

    override fun map(reader: ResponseReader): GetProductByIdQuery.ItemMasterDetails =
        GetProductByIdQuery.ItemMasterDetails.fromReader (reader)
}
