/*
 * Reads one cartMessages list entry as an object and parses it with CartMessageReader.
 * UpdateCartItemsV2.invoke passes this reader to readList.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.UpdateCartItemsMutation.CartMessage

internal object CartMessagesListReader : (ResponseReader.ListItemReader) -> CartMessage {
  override fun invoke(reader: ResponseReader.ListItemReader): CartMessage = reader.readObject(CartMessageReader)
}
