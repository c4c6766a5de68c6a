package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductOutOfStockFragmentArgs(
    val productId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductOutOfStockFragmentArgs {
            bundle.setClassLoader(ProductOutOfStockFragmentArgs::class.java.classLoader)
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return ProductOutOfStockFragmentArgs(__productId)
        }
    }
}
