/*
 * Wraps each checkout and order GraphQL operation in a suspend function that sends it through one
 * shared Apollo client, awaits the reply and turns any thrown exception into a logged null or
 * failure. Callers get one of three shapes: the whole Apollo Response for tip, promo, instruction
 * and place-order mutations, a single field read from the response data, or a PeapodResult that
 * separates success, empty and failure. Apart from the client no state is kept between calls, and
 * this class imposes no order on them.
 */
package com.welvozo.squishedpea.checkout.data.model

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.AddDriverTipMutation
import com.welvozo.squishedpea.AddNormalPromoCodeMutation
import com.welvozo.squishedpea.AppliedGiftCardsQuery
import com.welvozo.squishedpea.CancelOrderMutation
import com.welvozo.squishedpea.GetOrderQuery
import com.welvozo.squishedpea.GetOrderStatusV2Query
import com.welvozo.squishedpea.GetOrderSummaryQuery
import com.welvozo.squishedpea.GetPromoCodeForCurrentOrderQuery
import com.welvozo.squishedpea.GiftCardBalanceQuery
import com.welvozo.squishedpea.PlaceOrderMutation
import com.welvozo.squishedpea.RedeemGiftCardMutation
import com.welvozo.squishedpea.RemoveDriverTipMutation
import com.welvozo.squishedpea.RemovePromoCodeMutation
import com.welvozo.squishedpea.UpdateDeliveryInstructionsMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.type.OrderAdjustmentCode
import com.welvozo.squishedpea.type.ShortCustomerType
import timber.log.Timber

/**
 * The injected client is kept as the only field and used by every method; nothing here caches
 * results or retries failed calls.
 */
class OrderRemoteDataSource(serverClient: ApolloClient) {

    private val apolloClient = serverClient

    /**
     * The whole Response is returned, so GraphQL errors inside it must be checked by the caller.
     * Null means either that createOrder was null or that the call threw, and the caller cannot
     * tell which from the result alone.
     */
    suspend fun placeOrder(
        serviceLocationId: String,
        isAlcoholConfirmed: Input<Boolean?>,
        capsId: Input<String?>,
        ebtAccountType: Input<Double?>,
        unattendedAgreement: Input<Boolean?>,
        orderInstructions: Input<String?>,
        vendorCheck: Input<Boolean?>,
        basketId: String,
        checkInitialAuthorization: Boolean,
        createOrder: ShortCustomerType?
    ): Response<PlaceOrderMutation.Data?>? {
        // This check sits before the try block, so this early return builds no mutation, sends
        // nothing and logs nothing.
        if (createOrder == null) {
            return null
        }
        return try {
            val mutation = PlaceOrderMutation(
                serviceLocationId,
                isAlcoholConfirmed,
                capsId,
                ebtAccountType,
                unattendedAgreement,
                orderInstructions,
                vendorCheck,
                basketId,
                checkInitialAuthorization,
                createOrder
            )
            val response = apolloClient
                .mutate(mutation)
            // await suspends until the reply arrives. Transport or parsing failures surface as
            // exceptions caught below, while GraphQL errors come back inside the returned
            // Response.
            response.await()
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }

    /**
     * The order id is sent as the query's basketIdValue. Null is returned both when the summary
     * field is missing and when the request throws.
     */
    suspend fun getOrderSummary(orderId: String): GetOrderSummaryQuery.OrderSummary? {
        return try {
            val response = apolloClient
                .query(
                    GetOrderSummaryQuery(
                        basketIdValue = orderId
                    )
                )
                .await()
            response.data?.orderSummary
        } catch (e: Exception) {
            Timber.e(e,"Error When Requesting Order Summary from Graphql")
            return null
        }

    }

    /**
     * Passes true to the status query, while getOrderList passes false.
     */
    suspend fun getOrderStatusDetails(): GetOrderStatusV2Query.OrderStatusV2? {
        return try {
            val response = apolloClient
                .query(GetOrderStatusV2Query(true))
                .await()

            val orderStatusV2 = response.data?.orderStatusV2

            // This block only logs which parts are null or empty. The value returned afterwards is
            // the same orderStatusV2 field read from the response, whatever was logged.
            when{
                orderStatusV2 != null -> {
                    if(orderStatusV2.pendingOrders.isNullOrEmpty()) {
                        Timber.d("Pending orders are Null or Empty")
                    }
                    if(orderStatusV2.currentOrders.isNullOrEmpty()) {
                        Timber.d("Current orders are Null or Empty")
                    }
                }
                else -> {Timber.d("OrderStatusV2 is null")}
            }

            response.data?.orderStatusV2
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }

    /**
     * A non-null current-orders list becomes Success, even when it is empty. A missing list or
     * missing status gives NullOrEmpty, and a thrown exception gives Failure. The list's elements
     * stay nullable.
     */
    suspend fun getOrderList(): PeapodResult<List<GetOrderStatusV2Query.CurrentOrder?>> {
        return try {
            val response = apolloClient
                .query(GetOrderStatusV2Query(false))
                .await()

            val currentOrders = response.data?.orderStatusV2?.currentOrders

            when{
                currentOrders != null -> {
                    PeapodResult.Success(currentOrders)
                }
                else -> {
                    Timber.d("Current Orders are null")
                    PeapodResult.NullOrEmpty
                }
            }

        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To GetOrderStatusV2 from Graphql")
            PeapodResult.Failure(e)
        }
    }

    /**
     * The basket id arrives already wrapped in Input, so the caller decides how it is sent. Null
     * covers both a missing order field and a thrown exception.
     */
    suspend fun getOrder(
        orderId: Input<String>
    ): GetOrderQuery.Order? {
        return try {
            val response = apolloClient
                .query(
                    GetOrderQuery(
                        basketId = orderId
                    )
                )
                .await()
            response.data?.order
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }

    }

    /**
     * The tip amount is passed as given; no range check happens here. Null is returned only when
     * the call throws, and a reply carrying GraphQL errors is still returned.
     */
    suspend fun addDriverTip(amount: Double, basketToken: String): Response<AddDriverTipMutation.Data?>? {
        return try {
            val response = apolloClient
                .mutate(
                    AddDriverTipMutation(
                        basketId = basketToken,
                        tipAmount = amount
                    )
                )
                .await()
            response
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }

    /**
     * Same shape as addDriverTip: the full Response on any reply, null only on an exception.
     */
    suspend fun removeDriverTip(basketToken: String): Response<RemoveDriverTipMutation.Data?>? {
        return try {
            val response = apolloClient.mutate(
                RemoveDriverTipMutation(
                    basketId = basketToken,
                )
            ).await()
            response
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }

    /**
     * The plain adjustment string is wrapped with Input.fromNullable, so it is always sent as a
     * value. The basket token comes in already wrapped.
     */
    suspend fun addPromoCode(
        orderAdjustmentType: String,
        basketToken: Input<String?>
    ): Response<AddNormalPromoCodeMutation.Data?>? {
        return try {
            val response = apolloClient
                .mutate(
                    AddNormalPromoCodeMutation(
                        orderAdjustmentType = Input.fromNullable(orderAdjustmentType),
                        basketId = basketToken
                    )
                )
                .await()
            response
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }

    /**
     * The instruction text is wrapped the same way as in addPromoCode. The basket token is typed
     * Input<Any?> here, unlike the String inputs used elsewhere.
     */
    suspend fun updateDeliveryInstruction(
        adjustmentData: String,
        basketToken: Input<Any?>
    ): Response<UpdateDeliveryInstructionsMutation.Data?>? {
        return try {
            val response = apolloClient
                .mutate(
                    UpdateDeliveryInstructionsMutation(
                        adjustmentData = Input.fromNullable(adjustmentData),
                        basketId = basketToken
                    )
                )
                .await()
            response
        } catch (e: Exception) {
            Timber.e(e,"Error When Requesting To Update Delivery Instruction from Graphql")
            return null
        }
    }

    suspend fun getPromoCodeForCurrentOrder(
        basketToken: Input<String>
    ): List<GetPromoCodeForCurrentOrderQuery.Adjustment>? {
        return try {
            val response = apolloClient
                .query(
                    GetPromoCodeForCurrentOrderQuery(
                        basketId = basketToken,
                    )
                )
                .await()
            // filterNotNull drops null entries, so a list such as [a, null, b] comes back as [a,
            // b]. An empty list stays empty, while a missing field at any level gives null.
            response.data?.orderAdjustment?.adjustments?.filterNotNull()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Only the code of the removal result is returned. Null means the field was absent or the call
     * threw.
     */
    suspend fun removePromoCode(basketToken: Input<Any>): OrderAdjustmentCode? {
        return try {
            val response = apolloClient
                .mutate(
                    RemovePromoCodeMutation(
                        basketId = basketToken,
                    )
                )
                .await()
            response.data?.removeOrderAdjustment?.code
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }

    }

    /**
     * Success carries the server's result string. Failure carries either the thrown exception or
     * an Exception built from the reply.
     */
    suspend fun cancelOrder(basketToken: String): PeapodResult<String> {
        return try {
            val response = apolloClient.mutate(
                CancelOrderMutation(
                    basketId = basketToken,
                )
            ).await()

            // The field is checked here and then read again with !! below, because the safe-call
            // chain gives no smart cast.
            if (response.data?.cancelOrder?.result != null) {
                PeapodResult.Success(
                    data = response.data?.cancelOrder?.result!!,
                )
            } else {

                // The message is the serverMessage custom attribute of the first GraphQL error. If
                // there are no errors, or no such attribute, toString on the null value yields the
                // text "null".
                PeapodResult.Failure(
                    error = Exception(
                        response.errors?.firstOrNull()?.customAttributes?.get("serverMessage").toString()
                    )
                )
            }

        } catch (exception: Exception) {
            Timber.e(exception, "Error When Requesting To Cancel Order from Graphql")
            PeapodResult.Failure(exception)
        }
    }


    /**
     * Only a non-empty list gives Success. An empty list, a missing field or a missing response
     * data all give NullOrEmpty.
     */
    suspend fun getAppliedGiftCards(basketToken: String): PeapodResult<List<AppliedGiftCardsQuery.GiftCard?>> {
        return try {
            val response = apolloClient
                .query(AppliedGiftCardsQuery(basketToken))
                .await()

            when {
                response.data?.appliedGiftCards?.giftCards?.isNotEmpty() == true -> {
                    // The list is read a second time; the elvis fallback gives NullOrEmpty should
                    // this second read produce null.
                    response.data?.appliedGiftCards?.giftCards?.let {
                        PeapodResult.Success(
                            it
                        )
                    } ?: PeapodResult.NullOrEmpty
                }

                else -> {
                    PeapodResult.NullOrEmpty
                }
            }

        } catch (e: Exception) {
            Timber.e(e, "Error when requesting AppliedGiftCards query from GraphQl")
            PeapodResult.Failure(e)
        }
    }


    /**
     * A present balance is unwrapped into Success. Otherwise the failure message is the first
     * error's status custom attribute, which becomes "null" when the attribute is absent.
     */
    suspend fun getGiftCardBalance(giftCardNumber: String): PeapodResult<GiftCardBalanceQuery.GiftCardBalance> {
        return try {
            val response = apolloClient
                .query(GiftCardBalanceQuery(giftCardNumber))
                .await()
            when {
                response.data?.giftCardBalance != null -> {
                    PeapodResult.Success(
                        response.data?.giftCardBalance!!
                    )
                }

                else -> {
                    PeapodResult.Failure(
                        error = Exception(
                            response.errors?.firstOrNull()?.customAttributes?.get("status")
                                .toString()
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Error when requesting GiftCardBalance query from GraphQl")
            PeapodResult.Failure(e)
        }
    }

    /**
     * The amount is sent unchanged, so zero or negative values are not rejected here. Success
     * carries the server's msg string.
     */
    suspend fun redeemGiftCardBalance(
        amount: Double,
        giftCardNumber: String,
        basketToken: String
    ): PeapodResult<String> {
        return try {
            val response = apolloClient
                .mutate(
                    RedeemGiftCardMutation(
                        amount = amount,
                        basketId = basketToken,
                        giftCardNumber = giftCardNumber
                    )
                )
                .await()

            // As in getGiftCardBalance, a missing msg turns the first error's status attribute
            // into the failure message. A thrown exception instead becomes the Failure itself, so
            // callers see two different kinds of error message.
            when {
                response.data?.redeemGiftCard?.msg != null -> {
                    PeapodResult.Success(
                        response.data?.redeemGiftCard?.msg!!
                    )
                }

                else -> {
                    PeapodResult.Failure(
                        error = Exception(response.errors?.firstOrNull()?.customAttributes?.get("status").toString())
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Error when requesting RedeemGiftCard mutation from GraphQl")
            PeapodResult.Failure(
                error = e
            )
        }
    }


}
