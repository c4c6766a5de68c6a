/*
 * Writes an OrderSavings object field by field into an Apollo ResponseWriter: the type name, eight
 * double totals, then seven lists. Each list is handed to a matching list writer object that
 * marshals its elements one at a time.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.OrderSavings

class OrderSavingsMarshaller(private val orderSavings: OrderSavings) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Each FIELDS index must match the value written with it; reordering FIELDS without
        // updating these indices would write values under the wrong field definitions.
        writer.writeString(OrderSavings.FIELDS[0], orderSavings.__typename)
        writer.writeDouble(OrderSavings.FIELDS[1], orderSavings.couponSavings)
        writer.writeDouble(OrderSavings.FIELDS[2], orderSavings.weeklySavingsTotal)
        writer.writeDouble(OrderSavings.FIELDS[3], orderSavings.buyMoreSaveMoreSavingsTotal)
        writer.writeDouble(OrderSavings.FIELDS[4], orderSavings.promotionSavingsTotal)
        writer.writeDouble(OrderSavings.FIELDS[5], orderSavings.inStoreCouponSavings)
        writer.writeDouble(OrderSavings.FIELDS[6], orderSavings.totalSavingsAmt)
        writer.writeDouble(OrderSavings.FIELDS[7], orderSavings.appliedSavingsAmount)
        writer.writeDouble(OrderSavings.FIELDS[8], orderSavings.expiringSavingsAmount)
        // Lists go through the shared writer objects, which do nothing themselves for a null list
        // and call the element marshaller per entry.
        writer.writeList(OrderSavings.FIELDS[9], orderSavings.expiringCoupons, ExpiringCouponsListWriter)
        writer.writeList(OrderSavings.FIELDS[10], orderSavings.appliedCoupons, AppliedCouponsListWriter)
        writer.writeList(OrderSavings.FIELDS[11], orderSavings.promotionSavings, PromotionSavingsListWriter)
        writer.writeList(OrderSavings.FIELDS[12], orderSavings.weeklySavingsItems, WeeklySavingsItemsListWriter)
        writer.writeList(OrderSavings.FIELDS[13], orderSavings.buyMoreSaveMoreSavingsItems, BuyMoreSaveMoreSavingsItemsListWriter)
        writer.writeList(OrderSavings.FIELDS[14], orderSavings.coupons, CouponsListWriter)
        writer.writeList(OrderSavings.FIELDS[15], orderSavings.inStoreCoupons, InStoreCouponsListWriter)
    }
}
