// Stand-in for the curbside SDK's customer details (com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo and fromCustomer, not served).
package com.radiusnetworks.flybuy.sdk.data.customer

import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer

data class CustomerInfo(
    var name: String = "",
    var phone: String? = null,
    var carType: String? = null,
    var carColor: String? = null,
    var licensePlate: String? = null
)

fun fromCustomer(customer: Customer) =
    CustomerInfo(customer.name, customer.phone, customer.carType, customer.carColor, customer.licensePlate)
