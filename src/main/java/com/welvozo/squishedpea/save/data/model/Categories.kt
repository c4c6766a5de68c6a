/*
 * Holds a category name with its count. Hand-written value equality treats two instances as equal
 * when both nullable fields match.
 */
package com.welvozo.squishedpea.save.data.model

class Categories {
    val categoryName: String?

    val count: Int?

    constructor(count: Int?, categoryName: String?) {
        this.count = count
        this.categoryName = categoryName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Categories) return false

        if (categoryName != other.categoryName) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 * nameHash + countHash, with a null field counted as 0, so an instance
        // with both fields null hashes to 0.
        var result = categoryName?.hashCode() ?: 0
        result = (31 * result) + (count?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Categories(categoryName=$categoryName, count=$count)"
    }
}
