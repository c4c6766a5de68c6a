package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response record into a [DeleteCartItemMutation.Data].
 */
class DataCompanionMapper : ResponseFieldMapper<DeleteCartItemMutation.Data> {
    /**
     * Map a record into an instance of [DeleteCartItemMutation.Data].
     * @param reader A [ResponseReader] that reads serialized data corresponding to the instance.
     */
    override fun map(reader: ResponseReader): DeleteCartItemMutation.Data = DeleteCartItemMutation.Data(
            reader.readObject<DeleteCartItemMutation.DeleteCartItemsV2>(DeleteCartItemMutation.Data.FIELDS[0]) {
                // A null deleteCartItemsV2 field skips this block and gives Data(null), which
                // matches the nullable field.
                DeleteCartItemMutation.DeleteCartItemsV2.invoke(it)
            }
    )
}
