/*
 * Hands out the fragment's argument bundle, throwing IllegalStateException when none was set
 * instead of returning null.
 */
package com.welvozo.squishedpea.save.view

import android.os.Bundle
import androidx.fragment.app.Fragment

class SaveFragmentArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        return result ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
