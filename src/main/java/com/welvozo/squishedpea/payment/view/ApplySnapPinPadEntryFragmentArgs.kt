/*
 * Rebuilds a navigation destination's two string arguments from a Bundle. fromBundle reads each
 * key separately and uses an empty string when the key is absent. It throws
 * IllegalArgumentException when a key is present but holds null.
 */
package com.welvozo.squishedpea.payment.view

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ApplySnapPinPadEntryFragmentArgs(val accuId : String, val capsId : String) : NavArgs
{
    companion object
    {
        @JvmStatic
        fun fromBundle(bundle : Bundle) : ApplySnapPinPadEntryFragmentArgs
        {
            // The loader is set before any read because the Bundle uses it when it unparcels its
            // contents.
            bundle.classLoader = ApplySnapPinPadEntryFragmentArgs::class.java.classLoader
            val __accuId : String?
            if (bundle.containsKey("accuId"))
            {
                __accuId = bundle.getString("accuId")
                if (__accuId == null)
                {
                    throw IllegalArgumentException("Argument \"accuId\" is marked as non-null but was passed a null value.")
                }
            }
            else
            {
                // An absent key is not an error, so a Bundle holding only accuId = "a1" yields
                // capsId = "".
                __accuId = ""
            }
            val __capsId : String?
            if (bundle.containsKey("capsId"))
            {
                __capsId = bundle.getString("capsId")
                if (__capsId == null)
                {
                    throw IllegalArgumentException("Argument \"capsId\" is marked as non-null but was passed a null value.")
                }
            }
            else
            {
                __capsId = ""
            }
            return ApplySnapPinPadEntryFragmentArgs(__accuId, __capsId)
        }
    }
}
