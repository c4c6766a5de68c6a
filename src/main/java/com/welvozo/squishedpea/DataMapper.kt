/*
 * Reads the top-level Data of the account-progress query from a response reader and hands the
 * nested object to AccountProgress.read. It mirrors the mapper returned by
 * AccountProgressQuery.responseFieldMapper.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<AccountProgressQuery.Data> {
  override fun map(reader: ResponseReader): AccountProgressQuery.Data {
    return AccountProgressQuery.Data(
      accountProgress = reader.readObject<AccountProgressQuery.AccountProgress>(AccountProgressQuery.Data.FIELDS[0]) { reader ->
        AccountProgressQuery.AccountProgress.read(reader)
      },
    );
  }
}
