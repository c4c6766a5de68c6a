package com.welvozo.squishedpea.timeslot.data.repository

import com.apollographql.apollo.api.Response
import com.welvozo.squishedpea.ValidateDeliveryAddressMutation
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource
import com.welvozo.squishedpea.timeslot.data.datasource.network.TimeSlotRemoteDataSource
import com.welvozo.squishedpea.timeslot.data.model.PrismTimeSlot
import com.welvozo.squishedpea.type.ServiceType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * All network work in this class runs on the injected dispatcher; remoteConfig is accepted but not
 * kept as a property.
 */
class TimeSlotSelectorRepository(
    private val remoteDataSource: TimeSlotRemoteDataSource,
    private val loginLocalDataSource: LoginLocalDataSource,
    remoteConfig: RemoteConfig,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Get time slots data from prism
     *
     * @param serviceType - instance of [ServiceType]
     * @param prismDivisionId - instance of String
     * @param prismServiceLocationId - instance of String
     * @param coolerTypePidCsv - instance of String
     * @param coolerTypeCsv - instance of String
     * @param purchaseGuideLines - instance of String
     * @return [PeapodResult] - [PrismTimeSlot]
     */
    suspend fun getTimeSlots(
        serviceType: ServiceType,
        prismDivisionId: String,
        prismServiceLocationId: String,
        coolerTypePidCsv: String,
        coolerTypeCsv: String,
        purchaseGuideLines: String,
    ): PeapodResult<PrismTimeSlot> = withContext(dispatcher) {
        // The remote call runs outside the try block, so an exception thrown by getTimeSlots
        // propagates to the caller instead of becoming a Failure result.
        val data =
            remoteDataSource.getTimeSlots(
                serviceType,
                prismDivisionId,
                prismServiceLocationId,
                coolerTypePidCsv,
                coolerTypeCsv,
                purchaseGuideLines,
                false,
            )

        try {
            data
                ?: run {
                    // A null response is reported as Failure here, unlike reserveTimeSlot, which
                    // maps a null response to NullOrEmpty.
                    Throwable("An error occurred retrieving the slots").apply {
                        Timber.e(this)

                        return@withContext PeapodResult.Failure(this)
                    }
                }

            val itemsSrc = data.slots
            val headersSrc = data.slotHeaderInfo?.headers
            // Headers are required: without them the result is NullOrEmpty even when slots exist,
            // whereas missing slots still yield Success with an empty list.
            if (headersSrc.isNullOrEmpty())
                return@withContext PeapodResult.NullOrEmpty
            if (itemsSrc.isNullOrEmpty())
                return@withContext PeapodResult.Success(
                    PrismTimeSlot(
                        headers = headersSrc,
                        slotItems = emptyList(),
                        selectedSlot = null,
                    ),
                )

            // Do not show time slots that aren't available
            val itemsFiltered = itemsSrc.filter { it?.available == true }

            // Only keep the selected slot if it matches one of the returned slots.
            val selectedSlot =
                if (data.selectedSlot != null &&
                    itemsSrc.any { it?.id == data.selectedSlot.id }
                ) {
                    // The selected slot is checked against the unfiltered list, so a selected slot
                    // that is no longer available is still returned even though it is absent from
                    // slotItems.
                    data.selectedSlot
                } else {
                    null
                }

            PeapodResult.Success(
                PrismTimeSlot(
                    headers = headersSrc,
                    slotItems = itemsFiltered,
                    selectedSlot = selectedSlot,
                ),
            )
        } catch (e: Exception) {
            Timber.e(e)
            PeapodResult.Failure(e)
        }
    }

    /**
     * Reserve time slot
     *
     * @param serviceType - instance of String
     * @param prismDivisionId - instance of String
     * @param timeSlotId - instance of String
     * @param retailSetGuidelineLines - instance of String
     * @param regulatedSetGuidelineLines - instance of String
     * @return [PeapodResult] - [Boolean]
     */
    suspend fun reserveTimeSlot(
        serviceType: String,
        prismDivisionId: String,
        timeSlotId: String,
        retailSetGuidelineLines: String,
        regulatedSetGuidelineLines: String,
    ): PeapodResult<Boolean> = withContext(dispatcher) {
        // As in getTimeSlots, an exception from the remote call escapes the try block and is not
        // turned into a Failure.
        val data =
            remoteDataSource.reserveTimeSlot(
                serviceType,
                prismDivisionId,
                timeSlotId,
                retailSetGuidelineLines,
                regulatedSetGuidelineLines,
            )
        try {
            data ?: run {
                Timber.d("Failure reserving time slot: null response returned")

                // Didn't get any data - indicate an error
                return@withContext PeapodResult.NullOrEmpty
            }

            // Parse the reservation response-code
            val respRaw: String? = data.result ?: data.code

            // Both the symbolic result and the numeric code are accepted, since respRaw prefers
            // result and falls back to code when result is null.
            when {
                respRaw == "SLOTS_RESERVE_SUCCESS" || respRaw == "200" ->
                    return@withContext PeapodResult.Success(true)

                respRaw == "SLOTS_UPDATE_SERVICE_LOCATION_SUCCESS_RESET" || respRaw == "205" -> {
                    // Store the adapter token returned with the response
                    data.cookieAdapterToken?.let {
                        // The token is saved before reporting success; a null token skips the save
                        // but the reservation still counts as successful.
                        loginLocalDataSource.saveAuthToken(it)
                    }
                    return@withContext PeapodResult.Success(true)
                }
                else -> {
                    // The logged value is data.code, which can differ from respRaw when result was
                    // non-null; execution then falls through to the NullOrEmpty return after the
                    // try block.
                    Timber.w("Unexpected response received when reserving time slot (code: ${data.code})")
                }
            }
        } catch (e: Exception) {
            Timber.d("Failure reserving time slot: ${e.message}")
            return@withContext PeapodResult.Failure(e)
        }

        // No recognized response code was found; return NullOrEmpty.
        return@withContext PeapodResult.NullOrEmpty
    }

    /**
     * Validates the delivery address
     */
    suspend fun validateDeliveryAddress(
        addressId: String,
        coolerTypePid: String,
        coolerTypeId: String,
    ): Response<ValidateDeliveryAddressMutation.Data>? = withContext(dispatcher) {
        // The raw Apollo response is returned unwrapped, so callers handle errors and empty data
        // themselves.
        remoteDataSource.validateDeliveryAddress(
            addressId,
            coolerTypePid,
            coolerTypeId,
        )
    }
}
