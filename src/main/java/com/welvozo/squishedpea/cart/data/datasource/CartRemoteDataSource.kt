/*
 * Wraps an injected Apollo GraphQL client so the cart layer can run its queries and mutations as
 * suspend calls. Each method builds one generated operation from its arguments, awaits it on the
 * calling coroutine and pulls a single field out of response.data. No method lets an exception
 * escape: each one catches it, logs it with Timber, then returns null, PeapodResult.NullOrEmpty or
 * PeapodResult.Failure, depending on the method. The client is the only state, so the methods can
 * be called in any order.
 */
package com.welvozo.squishedpea.cart.data.datasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.AccountProgressQuery
import com.welvozo.squishedpea.DeleteCartItemMutation
import com.welvozo.squishedpea.EmptyCartMutation
import com.welvozo.squishedpea.GetCartItemsQuery
import com.welvozo.squishedpea.GetProductSubstitutionsQuery
import com.welvozo.squishedpea.ProductSubstitutionPreferenceQuery
import com.welvozo.squishedpea.SetCartSubsPreferenceMutation
import com.welvozo.squishedpea.SetCommentMutation
import com.welvozo.squishedpea.SetPrimaryBasketMutation
import com.welvozo.squishedpea.SetProductSubstitutionPreferenceMutation
import com.welvozo.squishedpea.SetProductSubstitutionsMutation
import com.welvozo.squishedpea.UpdateCartItemsMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.fragment.CartDetails
import com.welvozo.squishedpea.type.CartItem
import com.welvozo.squishedpea.type.SubstituteType
import com.welvozo.squishedpea.utils.extension.toFailureResult
import timber.log.Timber

class CartRemoteDataSource(private val serverClient: ApolloClient) {

    /**
     * Returns the setPrimaryBasket payload. It returns null both when the call throws and when the
     * response has no data, so a caller cannot tell a failed request from an empty reply.
     */
    suspend fun setPrimaryBasketId(
        shoppingListId: String
    ): SetPrimaryBasketMutation.SetPrimaryBasket? {
        return try {
            val response = serverClient.mutate(
                SetPrimaryBasketMutation(shoppingListId)
            ).await()
            response.data?.setPrimaryBasket
        } catch (e: Exception) {
            Timber.e(e,
                "Error When Requesting to Set Primary Basket Id from Graphql"
            )
            null
        }

    }

    /**
     * The two flags go to the query as variables next to the list id. The result is the
     * CartDetails fragment reached through cartItemsV2.cart, or null if any link in that chain is
     * missing or the request throws.
     */
    suspend fun getCartItems(
        withCartDetails: Boolean,
        withMealKit: Boolean,
        shoppingListId: String
    ): CartDetails? {
        return try {
            val response = serverClient.query(
                GetCartItemsQuery(
                    shoppingListId,
                    withCartDetails,
                    withMealKit
                )
            ).await()
            response.data?.cartItemsV2?.cart?.fragments?.cartDetails
        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting CartItems from Graphql")
            null
        }
    }

    suspend fun getProductSubstitutions(
        locationId: String,
        shoppingListId: String,
        productId: String,
        productSubstitutionPreferenceInput: CartItem
    ): PeapodResult<List<GetProductSubstitutionsQuery.ProductSubstitution?>> {
        return try {
            val response =
                serverClient.query(
                    GetProductSubstitutionsQuery(
                        locationId,
                        shoppingListId,
                        productId,
                        productSubstitutionPreferenceInput
                    )
                ).await()
            // isNullOrEmpty treats missing data, a null list and an empty list alike, so all three
            // map to NullOrEmpty. A Success therefore holds at least one element, though the
            // elements themselves may be null.
            if (response.data?.productSubstitutions.isNullOrEmpty()) {
                PeapodResult.NullOrEmpty
            } else {
                // The orEmpty fallback is not reached here, because the check above has already
                // ruled out a null list.
                PeapodResult.Success(response.data?.productSubstitutions?.toList().orEmpty())
            }
        } catch (e: Exception) {
            Timber.e(
                e,
                "Error When Requesting Product Substitution Preference from Graphql"
            )
            // A thrown request also gives NullOrEmpty rather than Failure, so callers see a failed
            // request the same way as an empty substitution list.
            PeapodResult.NullOrEmpty
        }
    }

    suspend fun updateCartItems(
        shoppingListId: String,
        cartItems: List<CartItem>
    ): UpdateCartItemsMutation.UpdateCartItemsV2? {
        return try {
            val response =
                serverClient.mutate(
                    UpdateCartItemsMutation(
                        cartItems, shoppingListId
                    )
                ).await()
            response.data?.updateCartItemsV2
        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting to Update CartItems from Graphql")
            null
        }
    }

    suspend fun updateCartSubstitutionPreference(
        shoppingListId: String,
        productSubsPreference: Boolean
    ): SetCartSubsPreferenceMutation.SetCartSubsPreference? {
        return try {
            val response =
                serverClient.mutate(
                    SetCartSubsPreferenceMutation(
                        shoppingListId,
                        productSubsPreference
                    )
                ).await()
            response.data?.setCartSubsPreference
        } catch (e: Exception) {
            Timber.e(e, "Error while calling updateCartSubstitutionPreference")
            // Inside the try expression, this explicit return leaves the function with null, the
            // same effect as the plain value form used by the other methods.
            return null
        }
    }

    /**
     * This overload only reads the product's preference through a query. The overload that takes a
     * Boolean writes the preference through a mutation.
     */
    suspend fun updateProductSubstitutionPreference(
        productId: String
    ): ProductSubstitutionPreferenceQuery.ProductSubstitutionPreference? {
        return try {
            val response = serverClient.query(ProductSubstitutionPreferenceQuery(productId))
                .await()
            response.data?.productSubstitutionPreference
        } catch (e: Exception) {
            Timber.e(
                e,
                "Error When Requesting Product Substitution Preference from Graphql"
            )
            null
        }
    }

    suspend fun updateProductSubstitutionPreference(
        primaryProductId: String,
        allowSubstitution: Boolean
    ): SetProductSubstitutionPreferenceMutation.SetProductSubstitutionPreference? {
        return try {
            val response = serverClient.mutate(
                SetProductSubstitutionPreferenceMutation(primaryProductId, allowSubstitution)
            ).await()
            response.data?.setProductSubstitutionPreference
        } catch (e: Exception) {
            Timber.e(
                e,
                "Error When Requesting to Set Product Substitution Preference from Graphql"
            )
            null
        }
    }

    /**
     * Passes the three ids and the SubstituteType straight to the mutation. Null means either an
     * exception or a missing setProductSubstitutions field.
     */
    suspend fun setProductSubstitutions(
        cartId: String,
        cartItemId: String,
        productId: String,
        substituteType: SubstituteType
    ): SetProductSubstitutionsMutation.SetProductSubstitutions? {
        return try {
            val response =
                serverClient.mutate(
                    SetProductSubstitutionsMutation(
                        cartId, cartItemId, productId, substituteType
                    )
                ).await()
            response.data?.setProductSubstitutions
        } catch (e: Exception) {
            Timber.e(
                e,
                "Error When Requesting Product Substitution Preference from Graphql"
            )
            null
        }
    }

    suspend fun addOrDeleteCartItemNote(
        cartId: String,
        comment: String?,
        productId: String
    ): PeapodResult<String> {
        return try {
            val response = serverClient.mutate(
                SetCommentMutation(
                    setCartItemCommentBasketId2 = cartId,
                    productId = productId,
                    comment = Input.optional(comment)
                )
            ).await()
            val result = response.data?.setCartItemComment?.result
            // A non-null result is treated as success even if the response also carries GraphQL
            // errors.
            if (result != null) {
                PeapodResult.Success(result)
            } else {
                // When there are errors, the return leaves the method with whatever
                // toFailureResult builds from the error list. Only when there is neither a result
                // nor any errors does the method fall back to NullOrEmpty.
                response.errors?.let {
                    return it.toFailureResult()
                } ?: PeapodResult.NullOrEmpty
            }
        } catch (ex: Exception) {
            Timber.e(ex, "Error When Requesting To SetCommentMutation from Graphql")
            // Unlike the nullable methods above, a thrown request here yields a Failure that
            // carries the exception, so callers keep its cause.
            PeapodResult.Failure(ex)
        }
    }

    suspend fun deleteCartItems(productId: String, cartId: String): DeleteCartItemMutation.DeleteCartItemsV2? {
        return try {
            // productId and cartId are passed to the mutation in that order, unchanged. The inner
            // return has the same effect as yielding the value from the try.
            val response = serverClient.mutate(DeleteCartItemMutation(productId, cartId)).await()
            return response.data?.deleteCartItemsV2
        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To Delete CartItems from Graphql")
            null
        }
    }

    suspend fun emptyCartItems(basketId: String): PeapodResult<String> {
        return try {
            val response = serverClient.mutate(EmptyCartMutation(basketId)).await()

            val result = response.data?.emptyCart?.result
            // The failure message is built by calling toString() on a nullable chain. If there are
            // no errors, no first error or no serverMessage attribute, the message is the literal
            // text "null".
            if (result != null) {
                PeapodResult.Success(result)
            } else {
                // The first GraphQL error's server message becomes the failure message
                PeapodResult.Failure(
                    Exception(response.errors?.getOrNull(0)?.customAttributes?.get("serverMessage").toString())
                )
            }
        } catch (ex: Exception) {
            Timber.e(ex, "Error When Requesting To Empty Cart from Graphql")
            // Exceptions become a Failure holding the thrown exception, not the server message.
            PeapodResult.Failure(ex)
        }
    }

    suspend fun getAccountProgress(installId: String): PeapodResult<AccountProgressQuery.AccountProgress> {
        return try {
            val response = serverClient.query(AccountProgressQuery(installId)).await()
            // The field is read twice. The elvis branch runs only if the second read comes back
            // null, and it then returns the same serverMessage Failure as the else branch.
            if (response.data?.accountProgress != null) {
                PeapodResult.Success(response.data?.accountProgress ?: return PeapodResult.Failure(
                    Exception(response.errors?.getOrNull(0)?.customAttributes?.get("serverMessage").toString())
                ))
            } else {
                // This follows the same rule as emptyCartItems: the message is the first error's
                // serverMessage, or the text "null" when that is missing.
                PeapodResult.Failure(
                    Exception(response.errors?.getOrNull(0)?.customAttributes?.get("serverMessage").toString())
                )
            }
        } catch (ex: Exception) {
            Timber.e(ex, "Error When Requesting To getAccountProgress from Graphql")
            // Transport or parsing exceptions end up as a Failure that wraps the exception itself.
            PeapodResult.Failure(ex)
        }
    }

}
