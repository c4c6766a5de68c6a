/*
 * Wraps an Apollo GraphQL client to fetch time slots, reserve a slot and validate a delivery
 * address, each as a suspend call that awaits the server response. getSelectedTimeSlot reuses
 * getTimeSlots with the selected-only filter and returns just the selected slot. Each method
 * rethrows CancellationException so coroutine cancellation still propagates, and logs any other
 * exception and returns null. The fetch and reserve calls also return null when the response
 * carries GraphQL errors, and they record an analytics event once a response arrives.
 */
package com.welvozo.squishedpea.timeslot.data.datasource.network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetTimeSlotsQuery
import com.welvozo.squishedpea.ReserveTimeSlotV2Mutation
import com.welvozo.squishedpea.ValidateDeliveryAddressMutation
import com.welvozo.squishedpea.timeslot.TimeSlotAnalyticsHelper
import com.welvozo.squishedpea.type.ServiceType
import kotlin.coroutines.cancellation.CancellationException

import timber.log.Timber

open class TimeSlotRemoteDataSource(
    private val serverClient: ApolloClient
) {
    /**
     * Returns the selected slot or null. Null covers a thrown request, GraphQL errors, missing
     * data and a response with no selected slot, so callers cannot tell these cases apart.
     */
    open suspend fun getSelectedTimeSlot(
        serviceType: ServiceType,
        userId: String,
        orderId: String,
        storeId: String,
        basketId: String
    ) = try {
        val result = getTimeSlots(
            serviceType = serviceType,
            storeId = storeId,
            viewDate = "",
            userId = userId,
            orderId = orderId,
            basketId = basketId,
            filterSelected = true
        )
        // result is already null when getTimeSlots failed, and the safe call turns that into null
        // as well.
        result?.selectedSlot
    } catch (e: CancellationException) {
        // This handler must stay above the Exception handler, because CancellationException is an
        // Exception and would otherwise be logged and swallowed.
        throw e
    } catch (e: Exception) {
        // getTimeSlots catches its own failures, so this only handles exceptions escaping it,
        // which can happen because it is open and can be overridden.
        Timber.e(e, "Error When Requesting To getSelectedTimeSlot from Graphql")
        null
    }


    /**
     * userId and orderId are not sent in the query and are used only for the analytics event. The
     * query's arguments are passed in a different order from this method's parameters.
     */
    open suspend fun getTimeSlots(
        serviceType: ServiceType,
        viewDate: String,
        storeId: String,
        userId: String,
        orderId: String,
        basketId: String,
        filterSelected: Boolean
    ): GetTimeSlotsQuery.SlotsV2? {

        return try {
            val response: Response<GetTimeSlotsQuery.Data> =
                serverClient.query(
                    GetTimeSlotsQuery(
                        serviceType,
                        viewDate,
                        storeId,
                        basketId,
                        filterSelected
                    )
                ).await()

            // This runs after await returns, so the event is recorded even for responses with
            // errors, but not when the request throws.
            TimeSlotAnalyticsHelper.trackTimeSlotApiCallEvent("fetch_time_slot", userId, orderId)

            //Todo: Handle if needed
            if (response.hasErrors()) {
                // Any GraphQL error discards the whole response, including any partial data.
                return null
            }

            return response.data?.slotsV2
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To GetTimeSlots from Graphql")
            null
        }
    }

    suspend fun reserveTimeSlot(
        storeId: String,
        providerSlotId: String,
        serviceType: String,
        clubCardNumber: String,
        loyaltyNumber: String
    ): ReserveTimeSlotV2Mutation.ReserveTimeSlotV2? {

        return try {
            val response: Response<ReserveTimeSlotV2Mutation.Data> =
                serverClient.mutate(
                    ReserveTimeSlotV2Mutation(
                        storeId,
                        providerSlotId,
                        serviceType,
                        clubCardNumber,
                        loyaltyNumber
                    )
                ).await()

            // As with the fetch call, the event is recorded before the error check.
            TimeSlotAnalyticsHelper.trackTimeSlotApiCallEvent(
                "update_time_slot",
                providerSlotId,
                loyaltyNumber
            )

            //Todo: Handle if needed
            if (response.hasErrors()) {
                return null
            }

            return response.data?.reserveTimeSlotV2
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To ReserveTimeSlotV2 from Graphql")
            null
        }
    }

    /**
     * Returns the raw Response without checking hasErrors, so callers must inspect errors
     * themselves. Null means only that the request threw, and no analytics event is recorded.
     */
    suspend fun validateDeliveryAddress(
        addressLineOne: String,
        addressCity: String,
        addressState: String,
    ): Response<ValidateDeliveryAddressMutation.Data>? {
        return try {
            val response: Response<ValidateDeliveryAddressMutation.Data> =
                serverClient.mutate(
                    ValidateDeliveryAddressMutation(
                        addressLineOne,
                        addressCity,
                        addressState,
                    )
                ).await()
            return response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Error When Requesting To ValidateDeliveryAddress from Graphql")
            null
        }
    }

}
