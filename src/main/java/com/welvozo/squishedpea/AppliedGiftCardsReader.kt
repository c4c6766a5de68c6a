/*
 * Function object that builds an AppliedGiftCards from a reader, passed to readObject for the root
 * field.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

object AppliedGiftCardsReader : (ResponseReader) -> AppliedGiftCardsQuery.AppliedGiftCards {
    override fun invoke(reader: ResponseReader) = AppliedGiftCardsQuery.AppliedGiftCards(reader)
}
