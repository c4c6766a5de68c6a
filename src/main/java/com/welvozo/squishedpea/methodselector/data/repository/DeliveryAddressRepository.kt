/*
 * Adds or updates a customer's delivery address by calling a remote data source from inside
 * withContext on the injected dispatcher. Each method passes its arguments through unchanged and
 * returns the data source's Apollo response as is. The repository keeps no state beyond its two
 * constructor values, so calls do not depend on each other's order.
 */
package com.welvozo.squishedpea.methodselector.data.repository

import com.apollographql.apollo.api.Response
import com.welvozo.squishedpea.AddDeliveryAddressMutation
import com.welvozo.squishedpea.UpdateDeliveryAddressMutation
import com.welvozo.squishedpea.methodselector.data.model.DeliveryAddressRemoteDataSource
import com.welvozo.squishedpea.type.ShortCustomerType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeliveryAddressRepository(
    private val remoteDataSource: DeliveryAddressRemoteDataSource,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Unlike the update call, this takes no address label, instructions or customer type.
     */
    suspend fun addDeliveryAddress(
        firstName: String?,
        lastName: String?,
        addressLine1: String?,
        addressLine2: String?,
        city: String?,
        state: String?,
        zipCode: String?,
        phoneNumber: String?
    ): Response<AddDeliveryAddressMutation.Data>? {
        // withContext suspends the caller until the data source call finishes on the dispatcher,
        // then resumes with its result; any exception thrown there reaches the caller.
        return withContext(dispatcher) {
            remoteDataSource.addDeliveryAddress(
                firstName,
                lastName,
                addressLine1,
                addressLine2,
                city,
                state,
                zipCode,
                phoneNumber
            )
        }
    }

    /**
     * The addressId selects the stored address to replace. Arguments are passed on in the same
     * order as the data source expects.
     */
    suspend fun updateDeliveryAddress(
        addressId: Int,
        firstName: String?,
        lastName: String?,
        addressLine1: String,
        addressLine2: String,
        city: String,
        state: String,
        zipCode: String,
        phoneNumber: String,
        addressLabel: String,
        instructions: String?,
        userType: ShortCustomerType
    ): Response<UpdateDeliveryAddressMutation.Data>? {
        // This uses the same dispatcher hop as the add call.
        return withContext(dispatcher) {
            remoteDataSource.updateDeliveryAddress(
                addressId,
                firstName,
                lastName,
                addressLine1,
                addressLine2,
                city,
                state,
                zipCode,
                phoneNumber,
                addressLabel,
                instructions,
                userType
            )
        }
    }
}
