/*
 * Results a weekly-ad screen can emit: a shopping-list request, a success with item id, position
 * and grid origin, or a failure message.
 */
package com.welvozo.squishedpea.save.utils

sealed class WeeklyAdNavigation {

    data class GetAddedItemId(val shoppingList: List<*>?): WeeklyAdNavigation()

    data class Success(
        val isAdded : Boolean,
        val itemId : String,
        val itemPosition : Int,
        val isFromGridView: Boolean
    ) : WeeklyAdNavigation()

    data class Failed(
        val message : String
    ) : WeeklyAdNavigation()
}
