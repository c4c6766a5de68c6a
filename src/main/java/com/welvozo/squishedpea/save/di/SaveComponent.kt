/*
 * Dagger subcomponent that injects dependencies into the save area's coupon list, search,
 * sort-filter, detail and weekly-ad detail fragments. Its factory takes no arguments, so every
 * binding must come from the parent graph or installed modules. Each fragment must call its
 * matching inject before it uses injected fields.
 */
package com.welvozo.squishedpea.save.di

import com.welvozo.squishedpea.save.view.AllCouponsFragment
import com.welvozo.squishedpea.save.view.ClippedCouponsFragment
import com.welvozo.squishedpea.save.view.CouponDetailsFragment
import com.welvozo.squishedpea.save.view.CouponSearchFragment
import com.welvozo.squishedpea.save.view.CouponSortFilterFragment
import com.welvozo.squishedpea.save.view.SaveFragment
import com.welvozo.squishedpea.save.view.WeeklyAdDetailFragment
import dagger.Subcomponent
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
@Subcomponent
interface SaveComponent {

    /**
     * The parent component exposes this factory to build a new instance.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): SaveComponent
    }

    fun inject(saveFragment: SaveFragment)

    fun inject(allCouponsFragment: AllCouponsFragment)

    fun inject(clippedCouponsFragment: ClippedCouponsFragment)

    fun inject(couponSearchFragment: CouponSearchFragment)

    fun inject(couponSortFilterFragment: CouponSortFilterFragment)

    fun inject(couponDetailsFragment: CouponDetailsFragment)

    fun inject(weeklyAdDetailFragment: WeeklyAdDetailFragment)
}
