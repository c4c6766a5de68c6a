package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the Fragment's arguments, failing when the Fragment has none.
 */
class RewardsFragmentNavArgs(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws IllegalStateException when no arguments were set, rather than returning an empty
     * Bundle.
     */
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
