/*
 * Holds the filter screen's single required sortKey argument and rebuilds it from a Bundle.
 * fromBundle sets the class loader and requires the key to be present with a non-null value,
 * otherwise it throws IllegalArgumentException. equals, hashCode and toString depend only on
 * sortKey.
 */
package com.welvozo.squishedpea.shop.view

import android.os.Bundle
import androidx.navigation.NavArgs

class ShoppingListFilterConfigFragmentArgs(
    public val sortKey: String,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingListFilterConfigFragmentArgs) return false
        if (this.sortKey != other.sortKey) return false
        return true
    }

    override fun hashCode(): Int {
        return this.sortKey.hashCode()
    }

    override fun toString(): String {
        return "ShoppingListFilterConfigFragmentArgs(sortKey=${this.sortKey})"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ShoppingListFilterConfigFragmentArgs {
            bundle.setClassLoader(ShoppingListFilterConfigFragmentArgs::class.java.classLoader)
            val __sortKey : String?
            if (bundle.containsKey("sortKey")) {
                __sortKey = bundle.getString("sortKey")
                if (__sortKey == null) {
                    throw IllegalArgumentException("Argument \"sortKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sortKey\" is missing and does not have an android:defaultValue")
            }
            return ShoppingListFilterConfigFragmentArgs(__sortKey)
        }
    }
}
