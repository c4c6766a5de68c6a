/*
 * Holds a nullable list of possibly null PaymentMethodQuery payment methods.
 */
package com.welvozo.squishedpea.payment.data.dataclass

import com.welvozo.squishedpea.PaymentMethodQuery

data class PaymentMethodList(
    val paymentMethods: List<PaymentMethodQuery.PaymentMethod?>?
)
