package com.welvozo.squishedpea.listing.view

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * @return The arguments passed via [Fragment.setArguments]
 *
 * @see Fragment.requireArguments
 */
class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws IllegalStateException with the fragment in the message when no arguments were set.
     */
    override fun invoke() = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
