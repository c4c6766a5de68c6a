/*
 * Sends add and update delivery-address mutations through the injected ApolloClient and returns
 * the raw Apollo response. Both methods build a UserAddressInput from their arguments and suspend
 * on await. Any thrown exception is logged and turned into null, so callers must treat null as a
 * failed request and still check a returned response for GraphQL errors.
 */
package com.welvozo.squishedpea.methodselector.data.model

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.AddDeliveryAddressMutation
import com.welvozo.squishedpea.UpdateDeliveryAddressMutation
import com.welvozo.squishedpea.type.ShortCustomerType
import com.welvozo.squishedpea.type.UserAddressInput
import timber.log.Timber

/**
 * serverClient is supplied by the caller and shared by both methods, and no state is kept between
 * calls.
 */
class DeliveryAddressRemoteDataSource(private val serverClient: ApolloClient) {

    /**
     * Every argument is nullable and nothing is validated here, so an empty or partial address
     * still reaches the server.
     */
    suspend fun addDeliveryAddress(
        customerFirstName: String?,
        customerLastName: String?,
        streetAddress1: String?,
        streetAddress2: String?,
        city: String?,
        state: String?,
        postalCode: String?,
        phone10Digit: String?
    ): Response<AddDeliveryAddressMutation.Data>? {
        return try {
            // Each field goes through Input.optional, so a null argument is left out rather than
            // sent as an explicit null.
            val response = serverClient.mutate(
                AddDeliveryAddressMutation(UserAddressInput(
                    firstName = Input.optional(customerFirstName),
                    lastName = Input.optional(customerLastName),
                    addressLine1 = Input.optional(streetAddress1),
                    addressLine2 = Input.optional(streetAddress2),
                    city = Input.optional(city),
                    state = Input.optional(state),
                    zip = Input.optional(postalCode),
                    phone = Input.optional(phone10Digit)
                ))
            ).await()

            // The response is returned whole, so the mutation's data and any GraphQL errors are
            // left for the caller to read.
            response
        } catch (e: java.lang.Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Unlike addDeliveryAddress, the street, city, state, postal code, phone and label arguments
     * are non-null, while the names and delivery instructions may be null. addressId selects the
     * stored address, and serviceType is sent as the userType variable.
     */
    suspend fun updateDeliveryAddress(
        addressId: Int,
        customerFirstName: String?,
        customerLastName: String?,
        streetAddress1: String,
        streetAddress2: String,
        city: String,
        state: String,
        postalCode: String,
        newPhone: String,
        addressLabel: String,
        deliveryInstructions: String?,
        serviceType: ShortCustomerType
    ): Response<UpdateDeliveryAddressMutation.Data>? {
        // Missing delivery instructions are sent as absent
        val deliveryInstructionField = (if(deliveryInstructions != null) Input.optional(deliveryInstructions) else Input.absent())

        return try {
            // addressLabel is placed in the unattendedDeliveryInstructions field, and phoneExt is
            // always left absent, so this call never sends a phone extension.
            serverClient.mutate(UpdateDeliveryAddressMutation(
                addressId = addressId,
                deliveryAddress = UserAddressInput(
                    firstName = Input.optional(customerFirstName),
                    lastName = Input.optional(customerLastName),
                    addressLine1 = Input.optional(streetAddress1),
                    addressLine2 = Input.optional(streetAddress2),
                    city = Input.optional(city),
                    state = Input.optional(state),
                    zip = Input.optional(postalCode),
                    phone = Input.optional(newPhone),
                    unattendedDeliveryInstructions = Input.optional(addressLabel),
                    deliveryInstructions = deliveryInstructionField,
                    phoneExt = Input.absent()
                ),
                userType = serviceType
            )).await()
        } catch (e: java.lang.Exception) {
            Timber.e(e, "Error When Requesting To UpdateDeliveryAddress from Graphql")
            null
        }
    }
}
