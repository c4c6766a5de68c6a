// Stand-in for the curbside SDK's customer manager (reached as FlyBuyCore.customer, not served): customers are kept in
// memory on this device by their API token; the last one created or logged in is the current one.
package com.radiusnetworks.flybuy.sdk.manager

import com.radiusnetworks.flybuy.api.FlyBuyApi
import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo
import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer
import org.threeten.bp.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class CustomerManager internal constructor() {
    private val customers = ConcurrentHashMap<String, Customer>()
    private val ids = AtomicInteger()

    @Volatile
    var current: Customer? = null
        private set

    private fun signIn(customer: Customer): Customer {
        customers[customer.apiToken] = customer
        current = customer
        FlyBuyApi.customerApiToken = customer.apiToken
        return customer
    }

    fun create(
        customerInfo: CustomerInfo,
        termsOfService: Boolean,
        ageVerification: Boolean,
        loyaltyProvider: String? = null,
        loyaltyId: String? = null,
        callback: ((Customer?, SdkError?) -> Unit)? = null
    ) {
        val customer = Customer(ids.incrementAndGet(), UUID.randomUUID().toString(), customerInfo.name, customerInfo.phone,
            customerInfo.carType, customerInfo.carColor, customerInfo.licensePlate, Instant.now())
        callback?.invoke(signIn(customer), null)
    }

    fun update(customerInfo: CustomerInfo, callback: ((Customer?, SdkError?) -> Unit)? = null) {
        val customer = current ?: return run { callback?.invoke(null, SdkError("No customer is logged in.")) }
        val updated = customer.copy(name = customerInfo.name, phone = customerInfo.phone, carType = customerInfo.carType,
            carColor = customerInfo.carColor, licensePlate = customerInfo.licensePlate)
        callback?.invoke(signIn(updated), null)
    }

    fun loginWithToken(token: String, callback: ((Customer?, SdkError?) -> Unit)? = null) {
        val customer = customers[token] ?: return run { callback?.invoke(null, SdkError("No customer has this token.")) }
        callback?.invoke(signIn(customer), null)
    }
}
