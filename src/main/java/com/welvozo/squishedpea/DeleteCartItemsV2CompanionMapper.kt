package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response record into a [DeleteCartItemMutation.DeleteCartItemsV2].
 */
class DeleteCartItemsV2CompanionMapper : ResponseFieldMapper<DeleteCartItemMutation.DeleteCartItemsV2> {
    /**
     * Map a record into an instance of [DeleteCartItemMutation.DeleteCartItemsV2].
     * @param reader A [ResponseReader] that reads serialized data corresponding to the instance.
     */
    override fun map(reader: ResponseReader): DeleteCartItemMutation.DeleteCartItemsV2 =
        DeleteCartItemMutation.DeleteCartItemsV2.invoke(
            reader
        )
}
