/*
 * Writes a WeeklyAdItemsV2 value back into a response. It writes the typename, the paging object
 * and the sorts, categories and products lists. Each field uses its position in
 * WeeklyAdItemsV2.fields.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery.CategoryListWriter
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery.ProductListWriter

public class WeeklyAdItemsV2FieldMarshaller(
  private val weeklyAdItemsV2: GetWeeklyAdItemsQuery.WeeklyAdItemsV2
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(GetWeeklyAdItemsQuery.WeeklyAdItemsV2.fields[0], weeklyAdItemsV2.typename)
    // A null paging is not skipped; writeObject receives a null marshaller instead.
    writer.writeObject(GetWeeklyAdItemsQuery.WeeklyAdItemsV2.fields[1], weeklyAdItemsV2.paging?.marshaller())
    // SortListWriter writes no items for a null sorts list and a null marshaller for each null
    // sort.
    writer.writeList(GetWeeklyAdItemsQuery.WeeklyAdItemsV2.fields[2], weeklyAdItemsV2.sorts, SortListWriter)
    writer.writeList(GetWeeklyAdItemsQuery.WeeklyAdItemsV2.fields[3], weeklyAdItemsV2.categories,
        CategoryListWriter)
    writer.writeList(GetWeeklyAdItemsQuery.WeeklyAdItemsV2.fields[4], weeklyAdItemsV2.products,
        ProductListWriter)
  }
}
