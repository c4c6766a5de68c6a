/*
 * Adapts Apollo's ResponseFieldMapper interface to SetCartItemComment parsing, so that a
 * ResponseReader positioned on that object yields a parsed SetCartItemComment.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SetCartItemCommentMapper : ResponseFieldMapper<SetCommentMutation.SetCartItemComment> {
    override fun map(reader: ResponseReader): SetCommentMutation.SetCartItemComment {
        return SetCommentMutation.SetCartItemComment.invoke(reader)
    }
}
