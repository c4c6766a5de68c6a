/*
 * Builds an Option from a response reader by delegating to Option.invoke.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.welvozo.squishedpea.fragment.Product.Option

class OptionMapper : ResponseFieldMapper<Option> {
  override fun map(reader: ResponseReader): Option = Option.invoke(reader)
}
