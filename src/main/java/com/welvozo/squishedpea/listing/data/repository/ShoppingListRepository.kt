/*
 * Wraps a remote shopping-list data source and supplies the signed-in user's id to every call,
 * reading `user.userProfile` each time; without a profile an empty string is sent.
 * `getShoppingListInfo` publishes its result through a shared flow, while the other operations
 * return the remote result directly after switching to the injected dispatcher. The item and clear
 * operations take a shopping list id, which `getShoppingListId` returns wrapped in a
 * `PeapodResult`.
 */
package com.welvozo.squishedpea.listing.data.repository

import com.apollographql.apollo.api.Response
import com.welvozo.squishedpea.AddItemShoppingListItemMutation
import com.welvozo.squishedpea.ClearShoppingListMutation
import com.welvozo.squishedpea.DeleteItemShoppingListItemMutation
import com.welvozo.squishedpea.GetShoppingListInfoQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.listing.data.datasource.network.ShoppingListRemoteDataSource
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.type.ShoppingListItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

open class ShoppingListRepository(
    private val remoteDataSource: ShoppingListRemoteDataSource,
    private val user: User,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Holds only the latest info. Replay of one hands it to each new collector, and DROP_OLDEST
     * replaces an unread value instead of suspending, so `tryEmit` always succeeds.
     */
    private val mutableInfoFlow: MutableSharedFlow<GetShoppingListInfoQuery.ShoppingListInfo> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Collectors get a read-only view, so only this class can emit.
     */
    val infoFlow: SharedFlow<GetShoppingListInfoQuery.ShoppingListInfo> = mutableInfoFlow.asSharedFlow()

    /**
     * Runs on the caller's context rather than the dispatcher. A null result emits nothing, so
     * collectors keep seeing the previously replayed info.
     */
    open suspend fun getShoppingListInfo() {
        val shoppingListInfo = remoteDataSource.getShoppingListInfo(user.userProfile?.userId ?: "")
        shoppingListInfo?.let { mutableInfoFlow.tryEmit(it) }
    }

    suspend fun addItemToShoppingList(
        shoppingListId: String, item: ShoppingListItem
    ): Response<AddItemShoppingListItemMutation.Data>? = withContext(dispatcher) {
        // The user id is read at call time, so a profile set or cleared between calls affects the
        // next call.
        remoteDataSource.addItemToShoppingList(user.userProfile?.userId ?: "", shoppingListId, item)
    }

    suspend fun addRemovedItemToShoppingList(
        shoppingListId: String, item: ShoppingListItem
    ): PeapodResult<String?> = withContext(dispatcher) {
        remoteDataSource.addRemovedItemToShoppingList(user.userProfile?.userId ?: "", shoppingListId, item)
    }

    suspend fun clearAllShoppingList(
        shoppingListId: String
    ): Response<ClearShoppingListMutation.Data>? = withContext(dispatcher) {
        remoteDataSource.clearAllShoppingList(user.userProfile?.userId ?: "", shoppingListId)
    }

    suspend fun getShoppingListId(): PeapodResult<String?> = withContext(dispatcher) {
        remoteDataSource.getShoppingListId(user.userProfile?.userId ?: "")
    }

    suspend fun removeItemFromShoppingList(
        shoppingListId: String, item: ShoppingListItem
    ): Response<DeleteItemShoppingListItemMutation.Data>? = withContext(dispatcher) {
        remoteDataSource.removeItemFromShoppingList(user.userProfile?.userId ?: "", shoppingListId, item)
    }

    suspend fun removeMultipleItemsFromShoppingList(
        shoppingListId: String, items: List<ShoppingListItem>
    ): PeapodResult<String?> = withContext(dispatcher) {
        remoteDataSource.removeMultipleItemsFromShoppingList(user.userProfile?.userId ?: "", shoppingListId, items)
    }

    suspend fun removeWeeklyAdItem(shoppingListId: String, item: ShoppingListItem): PeapodResult<String?> = withContext(dispatcher) {
        remoteDataSource.removeWeeklyAdItem(user.userProfile?.userId ?: "", shoppingListId, item)
    }
}
