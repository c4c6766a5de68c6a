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

    // All instances are equal, so they share one hash code.
    override fun hashCode(): Int = 0

    override fun toString(): String = "CardData(item=null, found=false)"
}
