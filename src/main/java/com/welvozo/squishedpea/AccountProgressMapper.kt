/*
 * Builds an account-progress record from a response reader by reading the four fields in the order
 * of AccountProgress.FIELDS. It produces the same result as AccountProgress.read, field for field.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AccountProgressMapper : ResponseFieldMapper<AccountProgressQuery.AccountProgress> {
  override fun map(reader: ResponseReader): AccountProgressQuery.AccountProgress {
    // A missing __typename makes the !! throw. The three flags stay null when absent, since their
    // fields are declared optional.
    return AccountProgressQuery.AccountProgress(
      __typename = reader.readString(AccountProgressQuery.AccountProgress.FIELDS[0])!!,
      deliveryAddress = reader.readBoolean(AccountProgressQuery.AccountProgress.FIELDS[1]),
      paymentOption = reader.readBoolean(AccountProgressQuery.AccountProgress.FIELDS[2]),
      complete = reader.readBoolean(AccountProgressQuery.AccountProgress.FIELDS[3]),
    );
  }
}
