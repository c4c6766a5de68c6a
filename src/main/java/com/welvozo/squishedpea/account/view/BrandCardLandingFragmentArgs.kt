package com.welvozo.squishedpea.account.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class BrandCardLandingFragmentArgs(
    val cardNumber: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardNumber", this.cardNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandCardLandingFragmentArgs {
            bundle.setClassLoader(BrandCardLandingFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("cardNumber")) {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }
            val cardNumber = bundle.getString("cardNumber")
                ?: throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value.")
            return BrandCardLandingFragmentArgs(cardNumber)
        }
    }
}
