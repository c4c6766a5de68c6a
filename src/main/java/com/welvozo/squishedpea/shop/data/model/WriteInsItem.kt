package com.welvozo.squishedpea.shop.data.model

import com.welvozo.squishedpea.GetShoppingListQuery

/**
 * The list's write-ins as the shopping list query returns them; entries may be null.
 */
data class WriteInsItem(
    val writeIns: List<GetShoppingListQuery.Text?>
)
