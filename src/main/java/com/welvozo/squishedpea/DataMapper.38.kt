package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class DataMapper : ResponseFieldMapper<SetCommentMutation.Data> {

    override fun map(reader: RealResponseReader): SetCommentMutation.Data {
        // A null object in the response gives a null setCartItemComment here instead of an error,
        // because that field is nullable.
        val setCartItemComment = reader.readObject<SetCommentMutation.SetCartItemComment>(SetCommentMutation.Data.FIELDS[0]
        ,SetCartItemCommentReader)
        return SetCommentMutation.Data(setCartItemComment)
    }
}
