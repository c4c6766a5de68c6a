/*
 * Stateless singleton function that inflates the fragment's view binding. It forwards the
 * inflater, the optional parent and the attach flag unchanged to the generated inflate method.
 */
package com.welvozo.squishedpea.save.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.welvozo.squishedpea.databinding.FragmentAllClippedCouponsBinding

internal object CouponBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAllClippedCouponsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentAllClippedCouponsBinding {
        return FragmentAllClippedCouponsBinding.inflate(inflater, parent, attach)
    }
}
