/*
 * Returns the fragment's argument bundle and throws IllegalStateException when the fragment has no
 * arguments.
 */
package com.welvozo.squishedpea.methodselector.view

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundle(private val fragment: Fragment) : () -> Bundle {
    override fun invoke() = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
