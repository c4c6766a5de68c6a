/*
 * Adapts RemoveDriverTip's companion invoke to Apollo's ResponseFieldMapper, building one
 * RemoveDriverTip from each reader passed to map.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.RemoveDriverTipMutation.RemoveDriverTip

class RemoveDriverTipFieldMapper : ResponseFieldMapper<RemoveDriverTip> {
  override fun map(reader: ResponseReader): RemoveDriverTip = RemoveDriverTip(reader)
}
