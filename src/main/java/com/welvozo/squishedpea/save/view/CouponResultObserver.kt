/*
 * Drives the coupon details screen from the coupon load result. Loading shows the progress bar.
 * Success hides it, fills the product adapter, attaches the fragment's other observers and flow
 * collection to the view lifecycle, requests shopping list info, logs an analytics view and shows
 * the product list. Any other state shows a technical-issue box instead.
 */
package com.welvozo.squishedpea.save.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welvozo.squishedpea.save.CouponAnalyticsHelper
import com.welvozo.squishedpea.save.data.model.CouponDataItem
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel.CouponResultState
import com.welvozo.squishedpea.R
import kotlinx.coroutines.launch

class CouponResultObserver(private val couponFragment: CouponDetailsFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A value that is not a CouponResultState throws ClassCastException.
        val state = p1 as CouponResultState
        val binding = couponFragment.binding

        // This is the fallback display: an alert icon with the no-qualifying-product message, with
        // the progress bar hidden so it does not spin behind the box.
        fun showTechnicalIssue() {
            binding.includeTechnicalIssueBox.layoutCouponTechnicalIssueBox.visibility = View.VISIBLE
            binding.includeTechnicalIssueBox.alertIcon.setImageResource(R.drawable.ic_global_coupon_empty_icon_alert)
            binding.includeTechnicalIssueBox.messageText.setText(R.string.no_qualifying_product_online)
            binding.includeProgressBar.progressBar.visibility = View.GONE
        }

        when (state) {
            is CouponResultState.Success -> {

                binding.includeProgressBar.progressBar.visibility = View.GONE
                // The productList observer attached below also calls submitList, so its later
                // emissions replace these items.
                couponFragment.couponProductAdapter.submitList(state.items)

                couponFragment.apply {
                    couponDetailsViewModel.apply {
                        shoppingListData.observe(viewLifecycleOwner, ShoppingListDataObserver(couponFragment, couponDetailsViewModel))
                        qualifyingProducts.observe(viewLifecycleOwner, QualifyingProductsStateObserver(couponFragment, couponDetailsViewModel))

                        clippedState.observe(viewLifecycleOwner, ClippedStateChangeObserver(couponFragment, couponDetailsViewModel))
                        clipFailed.observe(viewLifecycleOwner, ClipFailedObserver(couponFragment))

                        // The collection runs in the view's lifecycle scope, so it is cancelled
                        // once the fragment's view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch {
                            collectCouponState(couponDetailsViewModel, couponFragment)
                        }

                        shoppingListEvent.observe(viewLifecycleOwner, ShoppingListStateObserver(couponFragment, couponDetailsViewModel))
                        productList.observe(viewLifecycleOwner, QualifyingProductsObserver(couponFragment))

                        // This is requested only after every observer above is attached.
                        getShoppingListInfo()
                    }
                }

                // Report the coupon to analytics under the Coupon Details screen name
                val couponItem = CouponDataItem.CouponItem(
                    state.coupon.id,
                    state.coupon.name,
                    state.coupon.description,
                    state.coupon.title,
                    state.coupon.startDate,
                    state.coupon.endDate,
                    state.coupon.imageUrl,
                    null,
                    state.coupon.circularId,
                    state.coupon.couponType,
                    state.coupon.sourceSystem,
                    state.coupon.loyaltyReward,
                    state.coupon.multiQty,
                    state.coupon.maxDiscount,
                    ""
                )
                // The screen name is read from a string resource, so it follows the device locale.
                CouponAnalyticsHelper.trackCouponView(couponItem, couponFragment.getString(R.string.coupon_details))

                // Hides any issue box left by an earlier non-Success state.
                binding.includeTechnicalIssueBox.layoutCouponTechnicalIssueBox.visibility = View.GONE
                binding.rvCouponDetailQualifyProducts.visibility = View.VISIBLE
            }
            is CouponResultState.Loading -> {
                // Only the progress bar changes here; the list and the issue box keep their
                // current visibility.
                binding.includeProgressBar.progressBar.visibility = View.VISIBLE
            }
            else -> {
                // Every state other than Success and Loading ends up here.
                showTechnicalIssue()
            }
        }
    }
}
