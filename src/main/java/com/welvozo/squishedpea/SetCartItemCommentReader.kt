/*
 * Exposes SetCartItemComment parsing as a plain function value, which DataMapper passes to
 * readObject for the nested object.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

object SetCartItemCommentReader : Function1<ResponseReader, SetCommentMutation.SetCartItemComment> {
    override fun invoke(reader: ResponseReader) = reader.run {
        SetCommentMutation.SetCartItemComment.invoke(this)
    }
}
