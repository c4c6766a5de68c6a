package com.welvozo.squishedpea.payment.data.dataclass

import com.welvozo.squishedpea.GetIsleBuyPaymentInfoV2Query

/**
 * Wraps the payment methods; a null list differs from an empty one.
 */
data class PaymentMethodList(
    val paymentMethodList: List<GetIsleBuyPaymentInfoV2Query.PaymentMethod>?
)
