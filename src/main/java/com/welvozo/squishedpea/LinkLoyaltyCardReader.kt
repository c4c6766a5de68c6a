/*
 * Wraps LinkLoyaltyCard.fromReader as a function object, which DataMapper passes to readObject to
 * parse the nested card.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.LinkLoyaltyCardMutation.LinkLoyaltyCard

object LinkLoyaltyCardReader  : (ResponseReader) -> LinkLoyaltyCard  {
    override fun invoke(reader: ResponseReader): LinkLoyaltyCard {
        return LinkLoyaltyCard.fromReader(reader)
    }
}
