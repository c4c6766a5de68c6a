/*
 * Writes each SourceSystems item as its rawValue string in list order; a null item becomes a null
 * entry, and an empty list writes no items.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welvozo.squishedpea.type.SourceSystems

class SourceSystemsListWriter(
  public val sourceSystems: List<SourceSystems?>
) : InputFieldWriter.ListWriter {
  public override fun write(listItemWriter: InputFieldWriter.ListItemWriter): Unit {
    sourceSystems.forEach { item -> listItemWriter.writeString(item?.rawValue) }
  }
}
