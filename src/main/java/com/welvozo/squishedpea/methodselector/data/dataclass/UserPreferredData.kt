/*
 * Holds the user's preferred delivery, pickup and in-store values and the pickup contact details
 * from the preferences query, each turned into a non-null string. Equality, hashing and toString
 * cover these seven strings only.
 */
package com.welvozo.squishedpea.methodselector.data.dataclass

import com.welvozo.squishedpea.UserPreferencesPreferredQuery

class UserPreferredData() {

    var delivery: String = ""
    var pickup: String = ""
    var inStore: String = ""
    var pickupPhoneNumber: String = ""
    var pickupCarType: String = ""
    var pickupCarColor: String = ""
    var pickupCustomerToken: String = ""

    var deliveryLocation: ServiceLocation? = null
    var inStoreLocation: ServiceLocation? = null
    var pickupLocation: ServiceLocation? = null

    /**
     * The three location fields are not set here and stay null until a caller assigns them.
     */
    constructor(data: UserPreferencesPreferredQuery.Data) : this() {
        delivery = nonEmptyString(data.preferredDelivery?.value)
        inStore = nonEmptyString(data.preferredInStore?.value)
        pickup = nonEmptyString(data.preferredPUP?.value)

        pickupPhoneNumber = nonEmptyString(data.pickupPhoneNumber?.value)
        pickupCarType = nonEmptyString(data.pickupCarType?.value)
        pickupCarColor = nonEmptyString(data.pickupCarColor?.value)
        pickupCustomerToken = nonEmptyString(data.pickupCustomerToken?.value)
    }

    /**
     * Keeps a value only when it is a non-empty String. For example, "abc" gives "abc", while
     * null, "" and the number 42 each give "".
     */
    fun nonEmptyString(field: Any?): String {
        return if (field is String && field.isNotEmpty()) (field) else "";
    }

    /**
     * The location fields are left out, so two instances that differ only in their locations still
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserPreferredData) return false

        if (delivery != other.delivery) return false
        if (pickup != other.pickup) return false
        if (inStore != other.inStore) return false
        if (pickupPhoneNumber != other.pickupPhoneNumber) return false
        if (pickupCarType != other.pickupCarType) return false
        if (pickupCarColor != other.pickupCarColor) return false
        if (pickupCustomerToken != other.pickupCustomerToken) return false

        return true
    }

    /**
     * Hashes the same seven fields that equals compares, folded in the usual 31-multiplier way, so
     * equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = delivery.hashCode()
        result = 31 * result + pickup.hashCode()
        result = 31 * result + inStore.hashCode()
        result = 31 * result + pickupPhoneNumber.hashCode()
        result = 31 * result + pickupCarType.hashCode()
        result = 31 * result + pickupCarColor.hashCode()
        result = 31 * result + pickupCustomerToken.hashCode()
        return result
    }

    /**
     * Like equals, this leaves out the three location fields.
     */
    override fun toString(): String {
        return "UserPreferredData(" +
                "delivery=$delivery, " +
                "pickup=$pickup, " +
                "inStore=$inStore, " +
                "pickupPhoneNumber=$pickupPhoneNumber, " +
                "pickupCarType=$pickupCarType, " +
                "pickupCarColor=$pickupCarColor, " +
                "pickupCustomerToken=$pickupCustomerToken)"
    }

}
