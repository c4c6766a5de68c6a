package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each field of a Pending under the matching entry of Pending.fields, so the index order
 * here must follow that list.
 */
class PendingMarshaller (private val pending: UserSubscriptionsQuery.Pending): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.c(UserSubscriptionsQuery.Pending.fields.get(0), pending.typename)
        writer.c(UserSubscriptionsQuery.Pending.fields.get(1), pending.userDeliverySubsId)
        writer.c(UserSubscriptionsQuery.Pending.fields.get(2), pending.userId)
        // A null deliverySubscription passes null to the writer instead of a marshaller; otherwise
        // DeliverySubscription2Marshaller writes the nested object.
        writer.f(UserSubscriptionsQuery.Pending.fields.get(3), pending.deliverySubscription?.let { DeliverySubscription2Marshaller(it) })
        writer.c(UserSubscriptionsQuery.Pending.fields.get(4), pending.startDate)
        writer.c(UserSubscriptionsQuery.Pending.fields.get(5), pending.expirationDate)
        // remainingQty uses writer.e and price and tax use writer.h, unlike the writer.c calls for
        // the other scalars.
        writer.e(UserSubscriptionsQuery.Pending.fields.get(6), pending.remainingQty)
        writer.h(UserSubscriptionsQuery.Pending.fields.get(7), pending.price)
        writer.h(UserSubscriptionsQuery.Pending.fields.get(8), pending.tax)
        writer.c(UserSubscriptionsQuery.Pending.fields.get(9), pending.billedFlag)
        writer.c(UserSubscriptionsQuery.Pending.fields.get(10), pending.billingTxnCd)
        writer.c(UserSubscriptionsQuery.Pending.fields.get(11), pending.autoRenewFlag)
        writer.c(UserSubscriptionsQuery.Pending.fields.get(12), pending.paymentMethodId)
        writer.c(UserSubscriptionsQuery.Pending.fields.get(13), pending.statusCd)
        writer.c(UserSubscriptionsQuery.Pending.fields.get(14), pending.freeTrialFlag)
        writer.c(UserSubscriptionsQuery.Pending.fields.get(15), pending.comment)
        writer.c(UserSubscriptionsQuery.Pending.fields.get(16), pending.creationDate)
    }
}
