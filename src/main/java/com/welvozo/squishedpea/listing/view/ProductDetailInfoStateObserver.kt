/*
 * Turns product-detail info states into UI changes, handling loading and None the same way as a
 * plain binder. On Success it also sets up the horizontal coupon-clip list, feeds sponsored
 * products to their adapter and installs the clip-card callback before binding the remaining
 * sections. Screen tracking comes last. The callback chooses its route from several checks:
 * whether the item is a coupon, whether its deeplink opens in a web view, whether the feature flag
 * is on, whether the user is registered and whether an error state is present.
 */
package com.welvozo.squishedpea.listing.view

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.utils.HorizontalSpaceItemDecoration
import com.welvozo.squishedpea.save.view.SaveFragmentDirections
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

internal class ProductDetailInfoStateObserver(
  private val fragment: ProductDetailFragment
) : (ProductDetailViewModel.InfoState) -> Unit {
  override fun invoke(state: ProductDetailViewModel.InfoState) {
    when (state) {
      is ProductDetailViewModel.InfoState.Loading -> fragment.binding.searchProgressBar.root.isVisible =
        true

      is ProductDetailViewModel.InfoState.None -> {
        fragment.hideSearchProgress()
        fragment.navigateUp()
      }

      is ProductDetailViewModel.InfoState.Success -> {
        fragment.hideSearchProgress()
        val productData = state.productData
        fragment.bindProductInfo(productData)
        fragment.binding.clipRecyclerView.run {
          layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
          // Without this check, each Success state would add another spacing decoration and the
          // gaps would widen. The layout manager and adapter are simply replaced each time.
          if (itemDecorationCount == 0) {
            addItemDecoration(
              HorizontalSpaceItemDecoration(
                resources.getDimension(R.dimen.peapod_16dp).toInt(),
                isLastSpacing = true,
                isEndSpacing = true
              )
            )
          }
          adapter = fragment.clipCardAdapter
        }
        // The observation is tied to the view lifecycle owner, so updates stop reaching the
        // adapter once the view is destroyed.
        fragment.productSponsoredViewModel.productsLiveData.observe(fragment.viewLifecycleOwner) {
          fragment.sponsoredProductAdapter.products = it
        }
        // The last callback argument is ignored. Anything that isn't a coupon goes to the
        // buy-more-save-more details, with the group id and tier text passed through
        // nullSafeString.
        fragment.clipCardAdapter.clipCallback = { clipState, couponId, position, isCoupon, isFeatureEnabled, bmsmGroupId, tier, openDeeplinkInWebView, _ ->
          if (isCoupon) {
            // The web-view deeplink is checked before the feature flag. The flag is stored on
            // ProductDetailFragment before navigating. If neither case holds, the tap does
            // nothing.
            if (openDeeplinkInWebView) {
              ProductDetailFragment.isFeatureEnabled = isFeatureEnabled
              fragment.navigateToDeepLink(
                DeeplinkConstant.buildDeeplink(
                  couponId
                )
              )
            } else if (isFeatureEnabled) {
              // Users who aren't registered are sent to login rather than clipping.
              if (fragment.productDetailViewModel.user.registered) {
                // With no error state, the tap goes to loyalty card creation and carries the
                // shopping list state. Clipping happens only when an error state is present.
                if (fragment.productDetailViewModel.productErrorStateLiveData.value.isNullOrEmpty()) {
                  fragment.navigateIfCurrentDestination(
                    ProductDetailFragmentDirections.actionProductDetailFragmentToCreateLoyaltyCardFragment(
                      fragment.productDetailViewModel.shoppingListStateLiveData.value.nullSafeString(),
                    )
                  )
                } else {
                  // Unclipped coupons are clipped at their adapter position. Clipped ones, with or
                  // without products, open the coupon deeplink. Any other state is ignored.
                  when (clipState) {
                    CouponClipState.UnClipped ->
                      fragment.productDetailViewModel.clipCoupon(position, couponId)

                    CouponClipState.ClippedWithProducts, CouponClipState.ClippedWithoutProducts ->
                      fragment.navigateToDeepLink(
                        DeeplinkConstant.buildDeeplink(
                          couponId
                        )
                      )

                    else -> {}
                  }
                }
              } else {
                fragment.navigateIfCurrentDestination(SaveFragmentDirections.actionToLogin())
              }
            }
          } else {
            // Not a clippable coupon: open the buy-more-save-more details
            fragment.navigateIfCurrentDestination(
              ProductDetailFragmentDirections.actionProductDetailFragmentToProductBmsmDetailFragment(
                bmsmGroupId.nullSafeString(),
                tier?.title.nullSafeString(),
                tier?.description.nullSafeString()
              )
            )
          }
        }
        fragment.bindSubstitution(productData)
        fragment.bindQuickFacts(productData)
        fragment.bindNutritionInfo(productData)
        fragment.bindPushPageLinks(productData)
        // The screen title string is the page source reported with the product.
        val listPageSource = fragment.getString(R.string.product_detail_title)
        ShopAnalyticsHelper.trackScreen(productData, listPageSource)
      }
    }
  }
}
