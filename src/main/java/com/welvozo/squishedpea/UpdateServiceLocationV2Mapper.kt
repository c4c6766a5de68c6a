/*
 * Builds the nested mutation result from a reader by delegating to its companion invoke, the same
 * parsing that UpdateServiceLocationV2Reader performs.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpdateServiceLocationV2Mapper : ResponseFieldMapper<UpdateServiceLocationV2Mutation.UpdateServiceLocationV2> {
  override fun map(reader: ResponseReader): UpdateServiceLocationV2Mutation.UpdateServiceLocationV2 {
    return UpdateServiceLocationV2Mutation.UpdateServiceLocationV2.invoke(reader)
  }
}
