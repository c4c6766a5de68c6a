/*
 * Adapts SecureLoginV2.read to the ResponseFieldMapper interface, so the nested login result can
 * be parsed wherever a mapper is expected.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SecureLoginV2Mapper : ResponseFieldMapper<SecureLoginMutation.SecureLoginV2> {
  public override fun map(reader: ResponseReader): SecureLoginMutation.SecureLoginV2 =
      SecureLoginMutation.SecureLoginV2.read(reader)
}
