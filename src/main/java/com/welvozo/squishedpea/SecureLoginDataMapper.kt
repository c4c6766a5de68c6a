/*
 * Builds the mutation's Data from a response reader by reading the only root field as an object
 * and parsing its fields through SecureLoginV2Reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SecureLoginDataMapper : ResponseFieldMapper<SecureLoginMutation.Data> {
  public override fun map(reader: ResponseReader): SecureLoginMutation.Data =
      SecureLoginMutation.Data(reader.readObject<SecureLoginMutation.SecureLoginV2>(SecureLoginMutation.Data.FIELDS[0],
      SecureLoginV2Reader) as SecureLoginMutation.SecureLoginV2?)
}
