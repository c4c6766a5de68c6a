/*
 * Keeps the user's FlyBuy customer matched to the app's user and pickup preferences.
 * flyBuyCustomerLogin tries the stored token and, on any error, falls back to flyBuyUserCreation.
 * Both success paths then run updateCustomerIfInfoEmpty to fill blank customer fields. Results
 * reach observers only through LiveData posted from the SDK callbacks: userPreferenceUpdates
 * carries values to persist (a customer token, or car type and color), and updatingState goes
 * false when an update call answers.
 */
package com.welvozo.squishedpea.flybuy.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.dataclass.UserPreferenceUpdateData
import com.welvozo.squishedpea.methodselector.data.dataclass.UserPreferredData
import com.welvozo.squishedpea.type.UserPreferenceKey
import com.welvozo.squishedpea.utils.extension.defaultIfBlank
import com.radiusnetworks.flybuy.sdk.FlyBuyCore
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo
import com.radiusnetworks.flybuy.sdk.data.customer.fromCustomer
import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer
import timber.log.Timber

class FlyBuyViewModel(
    private val user: User
) : ViewModel() {
    /**
     * Logged when login or creation reports no error but also returns no customer.
     */
    private val defaultErrorMessage = "Empty FlyBuy customer"

    // Fills empty FlyBuy customer fields from the user and their preferences, updating only if something changed.
    private fun updateCustomerIfInfoEmpty(
        data: UserPreferredData,
        customer: Customer
    ) {
        // Set by any branch below, so the SDK update is sent only when at least one field was
        // actually filled; with nothing to fill, no call is made and updatingState is not touched.
        var isCustomerUpdateRequired = false
        // Each branch fills a field only when the customer's value is empty and the preference has
        // a value, so data already in FlyBuy is never overwritten here.
        val customerUpdate = fromCustomer(customer).also {
            if (customer.name.isEmpty() && user.fullName.isNotEmpty()) {
                it.name = user.fullName
                isCustomerUpdateRequired = true
            }
            if (customer.carType.isNullOrEmpty() && data.pickupCarType.isNotEmpty()) {
                // A whitespace-only preference passes isNotEmpty, so defaultIfBlank decides what
                // is stored for it.
                it.carType = data.pickupCarType.defaultIfBlank("")
                isCustomerUpdateRequired = true
            }
            if (customer.carColor.isNullOrEmpty() && data.pickupCarColor.isNotEmpty()) {
                it.carColor = data.pickupCarColor.defaultIfBlank("")
                isCustomerUpdateRequired = true
            }
            if (customer.phone.isNullOrEmpty() && data.pickupPhoneNumber.isNotEmpty()) {
                // A whitespace-only preferred number gets user.address as its defaultIfBlank
                // fallback, matching how flyBuyUserCreation builds the phone.
                it.phone = data.pickupPhoneNumber.defaultIfBlank(user.address)
                isCustomerUpdateRequired = true
            }
        }
        if (isCustomerUpdateRequired) {
            // updatingState is posted false on every outcome, error or not, so an observer waiting
            // on it is always released.
            FlyBuyCore.customer.update(customerUpdate) { cus, error ->
                updatingState.postValue(false)
                if (error != null) {
                    Timber.e("Error in FlyBuy customer update: ${error.userError()}")
                } else {
                    if (cus != null) {
                        Timber.d("Successfully FlyBuy customer updated / customerId: ${cus.id} / customerName: ${cus.name} / customerCreatedAt: ${cus.createdAt}")
                        // The apiToken returned by the update is saved under
                        // PICKUP_CUSTOMER_TOKEN.
                        userPreferenceUpdates.postValue(listOf(
                            UserPreferenceUpdateData(
                                UserPreferenceKey.PICKUP_CUSTOMER_TOKEN,
                                cus.apiToken
                            )
                        ))
                    } else {
                        Timber.e("Empty FlyBuy customer update")
                    }
                }
            }
        }
    }

    fun flyBuyCustomerLogin(userPreferredData: UserPreferredData) {
        FlyBuyCore.customer.loginWithToken(userPreferredData.pickupCustomerToken)
        { customer, error ->
            if (error != null) {
                // Any login error starts creation of a new customer; the error is logged only
                // after that request is made.
                flyBuyUserCreation(userPreferredData)
                Timber.e("Error logging FlyBuy customer: ${error.userError()}")
            } else {
                if (customer != null) {
                    // Only fills empty fields; the token already used for login is not saved again
                    // on this path.
                    updateCustomerIfInfoEmpty(userPreferredData, customer)
                    Timber.d("Successfully logged FlyBuy customer in / customerId: ${customer.id} / customerName: ${customer.name} / customerCreatedAt: ${customer.createdAt}")
                } else {
                    Timber.e(defaultErrorMessage)
                }
            }
        }
    }

    fun flyBuyUserCreation(userPreferredData: UserPreferredData) {
        // Name comes from the user and the phone falls back to user.address, the same sources used
        // when filling empty fields.
        val customerInfo = CustomerInfo(
            user.fullName,
            userPreferredData.pickupPhoneNumber.defaultIfBlank(user.address),
            userPreferredData.pickupCarType.defaultIfBlank(""),
            userPreferredData.pickupCarColor.defaultIfBlank("")
        )
        FlyBuyCore.customer.create(
            customerInfo,
            true,
            true
        ) { customer, error ->
            if (error != null) {
                Timber.e("Error in FlyBuy customer creation: ${error.userError()}")
            } else {
                if (customer != null) {
                    Timber.d("Successfully FlyBuy customer created / customerId: ${customer.id} / customerName: ${customer.name} / customerCreatedAt: ${customer.createdAt}")
                    // The token is posted before the fill-in update; if that update is sent, its
                    // callback posts a token again, so observers may see two saves.
                    userPreferenceUpdates.postValue(listOf(
                        UserPreferenceUpdateData(
                            UserPreferenceKey.PICKUP_CUSTOMER_TOKEN,
                            customer.apiToken
                        )
                    ))
                    updateCustomerIfInfoEmpty(userPreferredData, customer)
                } else {
                    Timber.e(defaultErrorMessage)
                }
            }
        }
    }

    val updatingState = MutableLiveData<Boolean>()
    /**
     * Exposes the same object as updatingState; nothing in this class ever posts true to it.
     */
    val updating: MutableLiveData<Boolean> = updatingState

    fun updateCustomerDetailsInFlyBuy(carType: String?, carColor: String?, name: String, phoneNumber: String) {
        val currentFlyBuyCustomerInfo = FlyBuyCore.customer.current
        // Existing FlyBuy name and phone win over the arguments, which are used only when the
        // current customer is null or its value is blank: current name "Ana" with name "Bo" keeps
        // "Ana". Car type and color are always replaced, even with null.
        val customerInfo = CustomerInfo(
            currentFlyBuyCustomerInfo?.name.defaultIfBlank(name) ?: name,
            currentFlyBuyCustomerInfo?.phone.defaultIfBlank(phoneNumber),
            carType,
            carColor
        )
        FlyBuyCore.customer.update(customerInfo) { cus, error ->
            updatingState.postValue(false)
            if (error != null) {
                Timber.e("Error in FlyBuy customer update: ${error.userError()}")
            } else {
                if (cus != null) {
                    Timber.d("Successfully FlyBuy customer updated / customerId: ${cus.id} / customerName: ${cus.name} / customerCreatedAt: ${cus.createdAt}")
                    // Null car type or color is saved as an empty string.
                    userPreferenceUpdates.postValue(arrayListOf(
                        UserPreferenceUpdateData(
                            UserPreferenceKey.PICKUP_CAR_TYPE,
                            carType.orEmpty()
                        ),
                        UserPreferenceUpdateData(
                            UserPreferenceKey.PICKUP_CAR_COLOR,
                            carColor.orEmpty()
                        )
                    ))
                } else {
                    Timber.e("Empty FlyBuy customer update")
                }
            }
        }
    }

    val customerCreation = MutableLiveData<Customer>()

    /**
     * Each post is a whole list of key/value pairs for the observer to persist.
     */
    val userPreferenceUpdates = MutableLiveData<List<UserPreferenceUpdateData>>()

    /** Pickup window the customer picked on the FlyBuy sheet, kept for the time picker. */
    var userSelectedAvailableTimeStart: String = ""
    var userSelectedAvailableTimeEnd: String = ""
}
