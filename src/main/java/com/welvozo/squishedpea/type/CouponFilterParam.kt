package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public data class CouponFilterParam(
  public val categories: Input<List<Int>>,
  public val keywords: Input<String>
) : InputType {
  override fun a(): InputFieldMarshaller {
    return InputFieldMarshaller.invoke { writer ->
          if (categories.b) {
            // If categories is set but its value is null, let yields null and null is passed in
            // place of a list writer; an empty list yields a list with no items.
            writer.b("categories", categories.a?.let { value ->
                  InputFieldWriter.ListWriter.invoke { listItemWriter ->
                    for (item in value) {
                      listItemWriter.b(item)
                    }
                  }
                })
          }
          if (keywords.b) {
            writer.h("keywords", keywords.a)
          }
        }
  }
}
