/*
 * Holds the order details reported when order placement begins. It hand-writes equals, hashCode
 * and toString so that the body property substitutions is included alongside the constructor
 * fields. All three methods walk the fields in the same order, with substitutions placed between
 * basketId and type.
 */
package com.welvozo.squishedpea.checkout

/**
 * @param storeNumber - id of store where the order is placed
 * @param transactionId - id of the order
 * @param basketId - cartId
 * */
data class BeginPlaceOrder(
    val value: Double,
    val storeNumber: String?,
    val coupon: String?,
    val shipping: Double,
    val tax: Double,
    val numDeliveryTip: Double,
    val transactionId: String?,
    val basketId: String?,
    val type: String?,
    val orderDeliveryTimestamp: Long,
    val paymentType: String?
) {
    /**
     * This always holds an empty string because it has an initializer and no constructor
     * parameter, so every instance carries the same value here.
     */
    val substitutions: String = ""

    // substitutions is not a constructor parameter, but still takes part in equality, hashing and the string form
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BeginPlaceOrder) return false
        // The Double fields are compared with compareTo rather than ==, so NaN equals NaN and 0.0
        // differs from -0.0. This matches Double.hashCode, which keeps equal objects hashing
        // equally.
        return value.compareTo(other.value) == 0 &&
            storeNumber == other.storeNumber &&
            coupon == other.coupon &&
            shipping.compareTo(other.shipping) == 0 &&
            tax.compareTo(other.tax) == 0 &&
            numDeliveryTip.compareTo(other.numDeliveryTip) == 0 &&
            transactionId == other.transactionId &&
            basketId == other.basketId &&
            substitutions == other.substitutions &&
            type == other.type &&
            orderDeliveryTimestamp == other.orderDeliveryTimestamp &&
            paymentType == other.paymentType
    }

    override fun hashCode(): Int {
        // The hash starts from value and folds in each field as 31 * result + fieldHash, with null
        // fields contributing 0. Reordering these lines changes the resulting hash values.
        var result = value.hashCode()
        result = 31 * result + (storeNumber?.hashCode() ?: 0)
        result = 31 * result + (coupon?.hashCode() ?: 0)
        result = 31 * result + shipping.hashCode()
        result = 31 * result + tax.hashCode()
        result = 31 * result + numDeliveryTip.hashCode()
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (basketId?.hashCode() ?: 0)
        result = 31 * result + substitutions.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + orderDeliveryTimestamp.hashCode()
        result = 31 * result + (paymentType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Fields are concatenated in the same order as equals, so for example a null coupon prints
        // as coupon=null.
        return "BeginPlaceOrder(value=" + value + ", storeNumber=" + storeNumber + ", coupon=" + coupon +
            ", shipping=" + shipping + ", tax=" + tax + ", numDeliveryTip=" + numDeliveryTip +
            ", transactionId=" + transactionId + ", basketId=" + basketId + ", substitutions=" + substitutions +
            ", type=" + type + ", orderDeliveryTimestamp=" + orderDeliveryTimestamp + ", paymentType=" + paymentType + ")"
    }
}
