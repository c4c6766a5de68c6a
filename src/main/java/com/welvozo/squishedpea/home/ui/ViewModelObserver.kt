/*
 * Shows the home progress holder when the emitted Boolean is true and hides it otherwise; only a
 * false value triggers navigation from home to the cart.
 */
package com.welvozo.squishedpea.home.ui

import android.view.View
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.R
import kotlin.jvm.functions.Function1

class ViewModelObserver(private val fragment: HomeFragment) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val isNetworkError = p1 as Boolean

        fragment.binding.includeContentHome.progressBarHolder.apply {
            visibility =
                if (isNetworkError) View.VISIBLE
                else View.GONE
        }

        if (!isNetworkError) fragment.navigateSafely(R.id.action_home_to_cart, null)
    }
}
