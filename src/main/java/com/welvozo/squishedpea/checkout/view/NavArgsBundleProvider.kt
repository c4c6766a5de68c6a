package com.welvozo.squishedpea.checkout.view

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's arguments for the navigation args
class NavArgsBundleProvider(
        private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        // Throws IllegalStateException when the fragment has no arguments, rather than returning
        // an empty bundle.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
