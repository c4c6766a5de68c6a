/*
 * Returns the fragment's arguments Bundle; if the fragment was created without arguments, the call
 * throws IllegalStateException naming the fragment.
 */
package com.welvozo.squishedpea.checkout.view

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
