/*
 * Serializes coupon search filters in which both fields are optional and written only when their
 * Input is defined; categories is sent as a list of ints.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public data class CouponFilterParam(
  public val categories: Input<List<Int>>,
  public val keywords: Input<String>
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller.invoke { writer ->
          if (categories.defined) {
            // If categories is defined but holds null, let yields null and writeList receives
            // null; otherwise each int is written in list order.
            writer.writeList("categories", categories.value?.let { value ->
                  InputFieldWriter.ListWriter.invoke { listItemWriter ->
                    for (item in value) {
                      listItemWriter.writeInt(item)
                    }
                  }
                })
          }
          if (keywords.defined) {
            writer.writeString("keywords", keywords.value)
          }
        }
  }
}
