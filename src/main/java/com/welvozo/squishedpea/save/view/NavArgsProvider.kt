package com.welvozo.squishedpea.save.view

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns a [Bundle] of any arguments supplied when the fragment was instantiated, or throws
 * [IllegalStateException].
 */
internal class NavArgsProvider(
    private val fragment: Fragment
) : () -> Bundle {

    /**
     * Fails when the fragment was created without arguments instead of returning an empty Bundle.
     */
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
