package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Supplies the fragment's arguments bundle on demand.
 */
class NavArgsProvider(private val fragment: Fragment) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Bundle {

        // Read on every call, so arguments set after construction are seen.
        // Missing arguments fail at once with a message naming the fragment.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
