/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.welvozo.squishedpea.rewards.view

import androidx.fragment.app.Fragment

class ViewModelOwnerFragment(
    private val fragment: Fragment
): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
