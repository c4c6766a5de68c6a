package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class DataMapper : ResponseFieldMapper<CreateShoppingListMutation.Data> {
    /**
     * The FIELDS lookup has no effect; this delegates to invoke below.
     */
    override fun a(reader: RealResponseReader): CreateShoppingListMutation.Data = CreateShoppingListMutation.Data.FIELDS.let {
        invoke(reader)
    }
    
    operator fun invoke(reader: RealResponseReader): CreateShoppingListMutation.Data {
        // Builds Data the same way as the mutation's own mapper, so the two must change together
        // when the field list changes.
        return CreateShoppingListMutation.Data(reader.h(CreateShoppingListMutation.Data.FIELDS[0]) { listItemReader ->
            listItemReader.b { itemReader ->
                CreateShoppingListMutation.CreateShoppingList(itemReader)
            }
        })
    }
}
