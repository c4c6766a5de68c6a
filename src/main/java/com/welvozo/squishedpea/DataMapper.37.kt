package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Adapter that builds Data from a concrete RealResponseReader by delegating to Data.invoke.
 */
private class DataMapper : ResponseFieldMapper<SendUsernameResetEmailMutation.Data> {
  public override fun a(reader: RealResponseReader): SendUsernameResetEmailMutation.Data {
    return SendUsernameResetEmailMutation.Data.invoke(reader)
  }
}
