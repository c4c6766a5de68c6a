package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class ItemMasterDetailsResponseMapper : ResponseFieldMapper<GetProductByIdQuery.ItemMasterDetails> {

    /**
     * Passes straight to ItemMasterDetails.fromReader, so a missing __typename throws there.
     */
    override fun a(reader: RealResponseReader): GetProductByIdQuery.ItemMasterDetails =
        GetProductByIdQuery.ItemMasterDetails.fromReader (reader)
}
