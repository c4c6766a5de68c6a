package com.welvozo.squishedpea.methodselector.data.repository

import com.apollographql.apollo.api.Response
import com.welvozo.squishedpea.AddDeliveryAddressMutation
import com.welvozo.squishedpea.UpdateDeliveryAddressMutation
import com.welvozo.squishedpea.methodselector.data.model.DeliveryAddressRemoteDataSource
import com.welvozo.squishedpea.type.ShortCustomerType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs every remote address call on the injected dispatcher, so callers may invoke these from the
 * main thread and tests can pass a test dispatcher.
 */
class DeliveryAddressRepository(
    private val remoteDataSource: DeliveryAddressRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Unlike the update call, this takes no zip code, country or customer type. Suite,
     * instructions and nickname may be null.
     */
    suspend fun addDeliveryAddress(
        addressToEnter: String,
        suite: String?,
        instructions: String?,
        nickName: String?,
        addressLine1: String,
        addressLine2: String,
        city: String,
        state: String
    ): Response<AddDeliveryAddressMutation.Data> {
        // withContext suspends until the remote call finishes and returns its Response unchanged;
        // errors inside the Response are left to the caller.
        return withContext(dispatcher) {
            remoteDataSource.addDeliveryAddress(
                addressToEnter,
                suite,
                instructions,
                nickName,
                addressLine1,
                addressLine2,
                city,
                state
            )
        }
    }

    /**
     * The addressID selects the stored address to replace. Arguments are passed on in the same
     * order as the data source expects.
     */
    suspend fun updateDeliveryAddress(
        addressID: Int,
        addressToEnter: String,
        suite: String?,
        instructions: String?,
        nickName: String?,
        addressLine1: String,
        addressLine2: String,
        city: String,
        zipCode: String,
        state: String,
        country: String?,
        customerType: ShortCustomerType
    ): Response<UpdateDeliveryAddressMutation.Data> {
        return withContext(dispatcher) {
            remoteDataSource.updateDeliveryAddress(
                addressID,
                addressToEnter,
                suite,
                instructions,
                nickName,
                addressLine1,
                addressLine2,
                city,
                zipCode,
                state,
                country,
                customerType
            )
        }
    }
}
