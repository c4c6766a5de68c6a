package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Builds Data the same way as the mapper in SecureLoginMutation, reading the single nullable field
 * through SecureLoginV2Reader.
 */
public class SecureLoginDataMapper : ResponseFieldMapper<SecureLoginMutation.Data> {
  public override fun a(reader: RealResponseReader): SecureLoginMutation.Data =
      SecureLoginMutation.Data(reader.e<SecureLoginMutation.SecureLoginV2>(SecureLoginMutation.Data.FIELDS[0],
      SecureLoginV2Reader) as SecureLoginMutation.SecureLoginV2?)
}
