/*
 * Runs shopping-list GraphQL queries and mutations for one user through the injected ApolloClient,
 * suspending until each response arrives. Every method catches exceptions and logs them. The first
 * four methods return the raw list info or Response, or null when the call throws. The rest map
 * the outcome into PeapodResult: Success with a string from the first entry of the reply,
 * NullOrEmpty, or Failure. getShoppingListId reads the list info and calls createShoppingList when
 * the user has none, so a caller can get an id with one call.
 */
package com.welvozo.squishedpea.listing.data.datasource.network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.AddItemShoppingListItemMutation
import com.welvozo.squishedpea.ClearShoppingListMutation
import com.welvozo.squishedpea.CreateShoppingListMutation
import com.welvozo.squishedpea.DeleteItemShoppingListItemMutation
import com.welvozo.squishedpea.GetShoppingListInfoQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.type.ShoppingListItem
import timber.log.Timber

class ShoppingListRemoteDataSource(private val serverClient: ApolloClient) {

    suspend fun getShoppingListInfo(userId: String): GetShoppingListInfoQuery.ShoppingListInfo? {
        return try {
            val apolloResponse = serverClient.query(
                GetShoppingListInfoQuery(
                    userId = userId
                )
            ).await()

            // Only the first entry is kept. Null data, a null list or an empty list all give null,
            // the same value a caught exception gives, so callers cannot tell these cases apart.
            val shoppingListInfo = apolloResponse.data?.shoppingListInfo?.firstOrNull()

            shoppingListInfo
        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To GetShoppingListInfo from Graphql")
            null
        }
    }

    suspend fun addItemToShoppingList(
        userId: String,
        listId: String,
        item: ShoppingListItem
    ) : Response<AddItemShoppingListItemMutation.Data>? {
        // The whole Response is returned, so GraphQL errors inside it are not treated as failures
        // here. Callers must check its data and errors themselves, and null means only that the
        // request threw.
        return try {

            val apolloResponse = serverClient.mutate(
                AddItemShoppingListItemMutation(
                    peapodId = userId,
                    listId = listId,
                    listItems = listOf(item)
                )
            ).await()

           apolloResponse

        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To AddItemShoppingListItem from Graphql")
            null
        }
    }

    suspend fun removeItemFromShoppingList(
        userId: String,
        listId: String,
        item: ShoppingListItem
    ): Response<DeleteItemShoppingListItemMutation.Data>? {
        // The single item is wrapped in a list because the delete mutation takes a list of items,
        // which removeMultipleItemsFromShoppingList relies on.
        return try {

            val apolloResponse = serverClient.mutate(
                DeleteItemShoppingListItemMutation(
                    userId = userId,
                    listId = listId,
                    listItem = listOf(item)
                )
            ).await()

            apolloResponse

        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To DeleteItemShoppingListItem from Graphql")
            null
        }
    }

    suspend fun clearAllShoppingList(
        userId: String,
        listId: String
    ): Response<ClearShoppingListMutation.Data>? {
        // As with the other Response-returning methods, null here only means an exception was
        // thrown. A server-side refusal still comes back as a non-null Response.
        return try {

            val apolloResponse = serverClient.mutate(
                ClearShoppingListMutation(
                    userId = userId,
                    listId = listId
                )
            ).await()

            apolloResponse

        } catch (e: Exception) {
            Timber.e(e, "Error when requesting to clear the ShoppingList from Graphql")
            null
        }
    }

    suspend fun createShoppingList(
        userId: String
    ): PeapodResult<String?> {
        return try {

            val apolloResponse = serverClient.mutate(
                CreateShoppingListMutation(
                    userId = userId
                )
            ).await()

            // The return inside let exits createShoppingList itself with the first entry's listId.
            // Missing data, an empty list or a null listId fall through to NullOrEmpty rather than
            // Failure.
            apolloResponse.data?.createShoppingList?.getOrNull(0)?.listId?.let {
                return PeapodResult.Success(it)
            }

            PeapodResult.NullOrEmpty

        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To CreateShoppingList from Graphql")
            PeapodResult.Failure(e)
        }
    }

    suspend fun removeMultipleItemsFromShoppingList(
        userId: String,
        listId: String,
        items: List<ShoppingListItem>
    ): PeapodResult<String?> {
        return try {

            val apolloResponse = serverClient.mutate(
                DeleteItemShoppingListItemMutation(
                    userId = userId,
                    listId = listId,
                    listItem = items
                )
            ).await()

            // All items go in one mutation, so removing three items yields one result string from
            // the first entry, not three.
            apolloResponse.data?.deleteShoppingListItems?.getOrNull(0)?.result?.let {
                return PeapodResult.Success(it)
            }

            // When no result came back, the first GraphQL error's serverMessage custom attribute
            // becomes the failure text. If there are no errors or no such attribute, the value is
            // null and toString turns it into the text "null".
            val serverMessage = apolloResponse.errors
                ?.getOrNull(0)
                ?.customAttributes
                ?.get("serverMessage")

            PeapodResult.Failure(Exception(serverMessage.toString()))

        } catch (e: Exception) {
            Timber.e(e, "Error when requesting to remove an item from the ShoppingList from Graphql")
            PeapodResult.Failure(e)
        }
    }

    suspend fun addRemovedItemToShoppingList(
        userId: String,
        listId: String,
        item: ShoppingListItem
    ): PeapodResult<String?>  {
        return try {

            val apolloResponse = serverClient.mutate(
                AddItemShoppingListItemMutation(
                    peapodId = userId,
                    listId = listId,
                    listItems = listOf(item)
                )
            ).await()

            // This sends the same mutation as addItemToShoppingList. It reads the first
            // addShoppingListItems result and uses the same serverMessage fallback as the delete
            // methods.
            apolloResponse.data?.addShoppingListItems?.getOrNull(0)?.result?.let {
                return PeapodResult.Success(it)
            }

            val serverMessage = apolloResponse.errors
                ?.getOrNull(0)
                ?.customAttributes
                ?.get("serverMessage")

            PeapodResult.Failure(Exception(serverMessage.toString()))

        } catch (e: Exception) {
            Timber.e(e, "Error when requesting to add an item to the ShoppingList from Graphql")
            PeapodResult.Failure(e)
        }
    }

    suspend fun getShoppingListId(
        userId: String
    ): PeapodResult<String?> {
        return try {

            val apolloResponse = serverClient.query(
                GetShoppingListInfoQuery(
                    userId = userId
                )
            ).await()

            val shoppingListInfo = apolloResponse.data?.shoppingListInfo

            // A list whose first entry has no shoppingList or listId returns NullOrEmpty without
            // creating a new list. Only a null or empty list triggers creation.
            if (shoppingListInfo != null && shoppingListInfo.isNotEmpty()) {
                apolloResponse.data?.shoppingListInfo?.getOrNull(0)?.shoppingList?.listId?.let {
                    return PeapodResult.Success(it)
                }

                PeapodResult.NullOrEmpty
            } else {
                // No list exists yet for this user, so create one.
                createShoppingList(userId)
            }
        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To GetShoppingListInfo from Graphql")
            PeapodResult.Failure(e)
        }
    }

    suspend fun removeWeeklyAdItem(
        userId: String,
        listId: String,
        item: ShoppingListItem
    ): PeapodResult<String?> {
        return try {

            val apolloResponse = serverClient.mutate(
                DeleteItemShoppingListItemMutation(
                    userId = userId,
                    listId = listId,
                    listItem = listOf(item)
                )
            ).await()

            // This sends the same single-item delete as removeItemFromShoppingList, but the reply
            // is mapped into PeapodResult as in removeMultipleItemsFromShoppingList.
            apolloResponse.data?.deleteShoppingListItems?.getOrNull(0)?.result?.let {
                return PeapodResult.Success(it)
            }

            val serverMessage = apolloResponse.errors
                ?.getOrNull(0)
                ?.customAttributes
                ?.get("serverMessage")

            PeapodResult.Failure(Exception(serverMessage.toString()))

        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To DeleteItemShoppingListItem from Graphql")
            PeapodResult.Failure(e)
        }
    }
}
