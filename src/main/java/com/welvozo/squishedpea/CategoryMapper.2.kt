/*
 * Lets Apollo parse a Category by passing the whole response reader to Category.fromResponse,
 * which reads every field itself.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery.Category

class CategoryMapper : ResponseFieldMapper<Category> {
  override fun map(reader: ResponseReader): Category = Category.fromResponse(reader)
}
