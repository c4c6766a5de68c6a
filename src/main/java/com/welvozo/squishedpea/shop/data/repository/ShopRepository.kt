/*
 * Repository for the shopping screens. Its suspend methods forward shopping-list, aisle and
 * category requests to ShopRemoteDataSource on the injected dispatcher. Two plain methods keep
 * string lists in the bottom-sheet SharedPreferences, keyed by list id. Those local reads and
 * writes are not moved to the dispatcher, so they run on the caller's thread.
 */
package com.welvozo.squishedpea.shop.data.repository

import com.apollographql.apollo.api.Input
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.shop.data.local.BottomSheetLocalDataSource
import com.welvozo.squishedpea.shop.data.remotedatasource.ShopRemoteDataSource
import com.welvozo.squishedpea.type.SortShoppingList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ShopRepository(
    val remoteDataSource: ShopRemoteDataSource,
    val user: User,
    val bottomsheetLocalDataSource: BottomSheetLocalDataSource,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * Paging defaults to 30 items starting at index 0. Any values the caller passes go through
     * unchanged.
     */
    suspend fun getShoppingList(
        customerId: String,
        serviceLocationId: Int,
        listId: String,
        sortShoppingList: Input<SortShoppingList>,
        pageSize: Int = 30,
        startIndex: Int = 0
    ) = withContext(dispatcher) {
        remoteDataSource.getShoppingList(
            customerId,
            serviceLocationId,
            listId,
            sortShoppingList,
            pageSize,
            startIndex
        )
    }

    /**
     * Passes an empty string as the first argument and id as the second.
     */
    suspend fun getAislesCollections(id: String) =
        withContext(dispatcher) { remoteDataSource.getAislesCollections("", id) }

    /**
     * The store id is read from user each time this is called.
     */
    suspend fun getTopCategories() = withContext(dispatcher) {
        remoteDataSource.getTopCategories(user.storeId)
    }

    /**
     * Returns null when nothing is stored under listId. Otherwise it returns a mutable copy of the
     * stored set, whose order is not guaranteed.
     */
    fun getStoredList(listId: String): MutableList<String>? {
        val stored =
            bottomsheetLocalDataSource.preferences.getStringSet(listId, null)
        return stored?.toMutableList()
    }


    /**
     * An empty list is ignored, so it never clears a set saved earlier. Converting to a set drops
     * duplicates, and apply() writes the change in the background.
     */
    fun saveList(listId: String, list: List<String?>) {
        if (list.isNotEmpty()) {
            //  Save list
            val editor = bottomsheetLocalDataSource.preferences.edit()
            editor.putStringSet(listId, list.toSet())
            editor.apply()
        }
    }
}
