/*
 * Wraps RemoveDriverTip's companion factory as a function value that readObject calls to build the
 * nested object.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.RemoveDriverTipMutation.RemoveDriverTip

internal object RemoveDriverTipReader : (ResponseReader) -> RemoveDriverTip{
  override fun invoke(reader: ResponseReader): RemoveDriverTip = RemoveDriverTip(reader)
}
