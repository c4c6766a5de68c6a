package com.belritra.datacapture.barcode

class CardData {

    /**
     * With no state to compare, any two CardData instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardData) return false
        return true
    }

    // Hashing is not supported for this value.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = "CardData(item=null, found=false)"
}
