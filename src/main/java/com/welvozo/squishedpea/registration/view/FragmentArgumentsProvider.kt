/*
 * Hands out the fragment's arguments Bundle on each call, and throws IllegalStateException
 * whenever the fragment has no arguments.
 */
package com.welvozo.squishedpea.registration.view

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Arguments Provider */
class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
