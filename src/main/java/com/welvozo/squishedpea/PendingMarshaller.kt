/*
 * Serializes one Pending record into a response writer, writing its seventeen fields in the order
 * given by Pending.RESPONSE_FIELDS and handing the nested delivery subscription to its own
 * marshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Holds a single Pending value and reads it only when marshal is called.
 */
class PendingMarshaller (private val pending: UserSubscriptionsQuery.Pending): ResponseFieldMarshaller {
    /**
     * Each index must match that field's position in RESPONSE_FIELDS, because reordering either
     * side writes values under the wrong field names.
     */
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UserSubscriptionsQuery.Pending.RESPONSE_FIELDS.get(0), pending.__typename)
        writer.writeString(UserSubscriptionsQuery.Pending.RESPONSE_FIELDS.get(1), pending.userDeliverySubsId)
        writer.writeString(UserSubscriptionsQuery.Pending.RESPONSE_FIELDS.get(2), pending.userId)
        // The nested object is wrapped only when it is present, so a null deliverySubscription
        // passes a null marshaller instead of building one.
        writer.writeObject(UserSubscriptionsQuery.Pending.RESPONSE_FIELDS.get(3), pending.deliverySubscription?.let { DeliverySubscription2Marshaller(it) })
        writer.writeString(UserSubscriptionsQuery.Pending.RESPONSE_FIELDS.get(4), pending.startDate)
        writer.writeString(UserSubscriptionsQuery.Pending.RESPONSE_FIELDS.get(5), pending.expirationDate)
        // remainingQty is written with writeInt, and price and tax with writeDouble; every other
        // scalar field here is written as a string.
        writer.writeInt(UserSubscriptionsQuery.Pending.RESPONSE_FIELDS.get(6), pending.remainingQty)
        writer.writeDouble(UserSubscriptionsQuery.Pending.RESPONSE_FIELDS.get(7), pending.price)
        writer.writeDouble(UserSubscriptionsQuery.Pending.RESPONSE_FIELDS.get(8), pending.tax)
        writer.writeString(UserSubscriptionsQuery.Pending.RESPONSE_FIELDS.get(9), pending.billedFlag)
        writer.writeString(UserSubscriptionsQuery.Pending.RESPONSE_FIELDS.get(10), pending.billingTxnCd)
        writer.writeString(UserSubscriptionsQuery.Pending.RESPONSE_FIELDS.get(11), pending.autoRenewFlag)
        writer.writeString(UserSubscriptionsQuery.Pending.RESPONSE_FIELDS.get(12), pending.paymentMethodId)
        writer.writeString(UserSubscriptionsQuery.Pending.RESPONSE_FIELDS.get(13), pending.statusCd)
        writer.writeString(UserSubscriptionsQuery.Pending.RESPONSE_FIELDS.get(14), pending.freeTrialFlag)
        writer.writeString(UserSubscriptionsQuery.Pending.RESPONSE_FIELDS.get(15), pending.comment)
        writer.writeString(UserSubscriptionsQuery.Pending.RESPONSE_FIELDS.get(16), pending.creationDate)
    }
}
