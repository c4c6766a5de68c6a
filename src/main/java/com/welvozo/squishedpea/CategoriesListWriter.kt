/*
 * Writes each string in the query's categories list, in list order, as one item of a GraphQL input
 * list.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.InputFieldWriter

internal class CategoriesListWriter(
  private val query: GetWeeklyAdItemsQuery
) : Function1<InputFieldWriter.ListItemWriter, Unit> {
  override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
    query.categories.forEach { value ->
      listItemWriter.writeString(value)
    }
  }
}
