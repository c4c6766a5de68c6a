package com.welvozo.squishedpea.save.view

import android.view.View
import com.welvozo.squishedpea.databinding.ItemShoppingListCouponTileBinding
import com.welvozo.squishedpea.databinding.ItemShoppingListProductTileBinding
import com.welvozo.squishedpea.databinding.ItemShoppingListWeeklyAdTileBinding
import com.welvozo.squishedpea.save.view.adapter.CouponListHorizontalAdapter
import com.welvozo.squishedpea.save.view.adapter.CouponProductAdapter
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel
import com.welvozo.squishedpea.store.view.adapter.StoreSearchAdapter
import com.welvozo.squishedpea.timeslot.view.adapter.TimeSlotSelectorItemAdapter
import com.belritra.datacapture.barcode.spark.ui.SparkScanView
import com.belritra.datacapture.core.internal.module.ui.control.ToggleImageButton
import com.swmansion.rnscreens.CustomSearchView
import com.swmansion.rnscreens.ScreenStackHeaderConfig
import com.swmansion.rnscreens.SearchBarView

// Shared click listener; the action index selects which view's handler runs on the target.
class ClickDispatcher(val action: Int, val target: Any) : View.OnClickListener {

    /**
     * The cast on each branch must match the target passed with that action index; a mismatched
     * pair throws ClassCastException when the view is clicked.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val weeklyAdDetailFragment = target as WeeklyAdDetailFragment
                // Retries with the view model's last request, so the retry repeats whatever load
                // last ran rather than starting a fresh one.
                WeeklyAdDetailViewModel.retry(weeklyAdDetailFragment.viewModel, weeklyAdDetailFragment.viewModel.lastRequest)
            }
            1 -> {
                val couponListHorizontalAdapter = target as CouponListHorizontalAdapter
                // A null header callback makes the click a no-op rather than an error.
                couponListHorizontalAdapter.onHeaderClick?.invoke()
            }
            2 -> {
                val couponProductAdapter = target as CouponProductAdapter
                couponProductAdapter.onHeaderClick?.invoke()
            }
            // Forwarding to the checkbox means a tap anywhere on the tile toggles it through the
            // checkbox's own listener.
            3 -> (target as ItemShoppingListCouponTileBinding).checkBox.performClick()
            4 -> (target as ItemShoppingListProductTileBinding).checkBox.performClick()
            5 -> (target as ItemShoppingListWeeklyAdTileBinding).checkBox.performClick()
            6 -> {
                val storeSearchAdapter = target as StoreSearchAdapter
                storeSearchAdapter.onListViewClick?.invoke()
            }
            7 -> {
                val timeSlotSelectorItemAdapter = target as TimeSlotSelectorItemAdapter
                timeSlotSelectorItemAdapter.onItemClick?.invoke()
            }
            8 -> {
                val sparkScanView = target as SparkScanView
                val presenterCallback = sparkScanView.l0.k
                // With no callback attached the click does nothing; otherwise clear runs before x
                // is called.
                if (presenterCallback != null) {
                    presenterCallback.clear()
                    presenterCallback.x(0L, true)
                }
            }
            9 -> {
                val toggleImageButton = target as ToggleImageButton
                toggleImageButton.e0?.invoke()
            }
            10 -> {
                val customSearchView = target as CustomSearchView
                // The optional listener is notified first, then m1.a() always runs, even when l1
                // is null.
                customSearchView.l1?.onClick(view)
                customSearchView.m1.a()
            }
            11 -> ScreenStackHeaderConfig.a(target as ScreenStackHeaderConfig)
            else -> {
                val searchBarView = target as SearchBarView
                searchBarView.d("onOpen", null)
            }
        }
    }
}
