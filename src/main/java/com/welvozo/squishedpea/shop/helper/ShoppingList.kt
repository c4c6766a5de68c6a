package com.welvozo.squishedpea.shop.helper

import com.apollographql.apollo.api.Response
import com.welvozo.squishedpea.AddItemShoppingListItemMutation
import com.welvozo.squishedpea.ClearShoppingListMutation
import com.welvozo.squishedpea.DeleteItemShoppingListItemMutation
import com.welvozo.squishedpea.GetShoppingListInfoQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.listing.data.repository.ShoppingListRepository
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.type.ShoppingListItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The user's shopping list as last fetched: the ids of its products (other items), coupons
 * (regular items) and weekly ad items, and the edits, each followed by a fetch of the list info so
 * the ids stay in step with the server.
 */
class ShoppingList(
    val user: User,
    private val repository: ShoppingListRepository,
    private val ioDispatcher: CoroutineDispatcher
) {

    /** A fetch of the list info; data is null until one has succeeded. */
    class Result(val data: GetShoppingListInfoQuery.ShoppingListInfo?)

    val otherItemsStream: Flow<List<String>> = repository.infoFlow.map { it.productIds.orEmpty().filterNotNull() }

    val regularItemsStream: Flow<List<String>> = repository.infoFlow.map { it.couponIds.orEmpty().filterNotNull() }

    val otherItems: List<String>
        get() = currentResult().data?.productIds.orEmpty().filterNotNull()

    val regularItems: List<String>
        get() = currentResult().data?.couponIds.orEmpty().filterNotNull()

    val weeklyAdItems: List<String>
        get() = currentResult().data?.weeklyAdIds.orEmpty().filterNotNull()

    fun currentResult(): Result = Result(repository.infoFlow.replayCache.lastOrNull())

    suspend fun fetchData() = withContext(ioDispatcher) { repository.getShoppingListInfo() }

    suspend fun getShoppingListInfo(): Result {
        fetchData()
        return currentResult()
    }

    /** The id of the user's list; the repository creates the list when the user has none yet. */
    suspend fun fetchListId(): String? = (repository.getShoppingListId() as? PeapodResult.Success<String>)?.data

    suspend fun addItem(item: ShoppingListItem): Response<AddItemShoppingListItemMutation.Data>? {
        val listId = fetchListId() ?: return null
        return repository.addItemToShoppingList(listId, item).also { fetchData() }
    }

    suspend fun removeItem(item: ShoppingListItem): Response<DeleteItemShoppingListItemMutation.Data>? {
        val listId = fetchListId() ?: return null
        return repository.removeItemFromShoppingList(listId, item).also { fetchData() }
    }

    suspend fun addRemovedItem(item: ShoppingListItem): PeapodResult<String?> {
        val listId = fetchListId() ?: return PeapodResult.NullOrEmpty
        return repository.addRemovedItemToShoppingList(listId, item).also { fetchData() }
    }

    suspend fun removeMultipleItems(items: List<ShoppingListItem>): PeapodResult<String?> {
        val listId = fetchListId() ?: return PeapodResult.NullOrEmpty
        return repository.removeMultipleItemsFromShoppingList(listId, items).also { fetchData() }
    }

    suspend fun removeWeeklyAdItem(shoppingListItem: ShoppingListItem): PeapodResult<String?> {
        val listId = fetchListId() ?: return PeapodResult.NullOrEmpty
        return repository.removeWeeklyAdItem(listId, shoppingListItem).also { fetchData() }
    }

    suspend fun clearShoppingList(): Response<ClearShoppingListMutation.Data>? {
        val listId = fetchListId() ?: return null
        return repository.clearAllShoppingList(listId).also { fetchData() }
    }
}
