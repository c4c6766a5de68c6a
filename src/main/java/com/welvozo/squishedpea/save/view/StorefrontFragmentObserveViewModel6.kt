/*
 * Carries out each navigation event that the storefront view model posts for a tapped print-view
 * area. A BottomSheet event resets the sheet and attaches one coupon handler to two coupon
 * LiveData. It also records the pending ad item, shows the coupon loader, asks the detail view
 * model to process the product's coupons, and then attaches the clip-result observer and the clip
 * listeners. A NextScreen event opens a deep link, which is either built from a search path or
 * taken as given. The remaining two events open the in-app browser with the given URL or call
 * Utility.launchFltgApp.
 */
package com.welvozo.squishedpea.save.view

import android.net.Uri
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.extension.observeValue
import com.welvozo.squishedpea.utils.nullSafeString

private fun StorefrontFragment.observeViewModel6() {
    storefrontViewModel.postNavigationForPrintViewArea.observeValue(viewLifecycleOwner) {
        when (it) {

            is StorefrontViewModel.PostNavigationForPrintViewArea.BottomSheet -> {
                clearBottomSheet()
                val onChange =
                    observeAndHandleCouponsUpdateUi()
                // removeObservers drops every observer this lifecycle owner holds on each
                // LiveData. Without it, each new bottom sheet event would add one more handler, so
                // after the re-add each LiveData has exactly one observer, and both share the same
                // onChange.
                weeklyAdDetailViewModel.couponInfoStates.removeObservers(viewLifecycleOwner)
                weeklyAdDetailViewModel.couponsList.removeObservers(viewLifecycleOwner)
                weeklyAdDetailViewModel.couponInfoStates.observeValue(viewLifecycleOwner, onChange)
                weeklyAdDetailViewModel.couponsList.observeValue(viewLifecycleOwner, onChange)

                val product = it.product

                // A null position leaves pendingAdItem unchanged, so it keeps the value from an
                // earlier event.
                it.position?.toInt()?.let { position ->
                    storefrontViewModel.pendingAdItem = StorefrontViewModel.AdItemWithPosition(
                        adItem = product, position = position
                    )
                }

                // The loader is shown before coupon processing starts, and nothing in this block
                // hides it, including when the product has no coupons and processCouponList is
                // skipped.
                binding.includeBottomsheet.couponLoading.progressBar.isVisible = true

                product.coupons?.let { couponList ->
                    weeklyAdDetailViewModel.processCouponList(
                        product.productId.nullSafeString(),
                        couponList, false
                    )
                }

                // Set click listener to handle clip action
                weeklyAdDetailViewModel.couponClipResult.removeObservers(viewLifecycleOwner)
                // The remove-then-observe pattern keeps a single clip-result observer across
                // repeated bottom sheet events.
                weeklyAdDetailViewModel.couponClipResult.observe(viewLifecycleOwner,
                    Observer { clipStatusUiModel ->
                        observeAndHandleClippedStatus(clipStatusUiModel)
                    }
                )

                // Listeners are attached only after the clip-result observer is in place.
                setClipListeners()
            }

            is StorefrontViewModel.PostNavigationForPrintViewArea.NextScreen -> {

                when (val printViewAreaPathType = it.printViewAreaPathType) {
                    is StorefrontViewModel.PrintViewAreaPathType.Path -> {

                        // Navigate to product listing directly with search key
                        val searchKey = printViewAreaPathType.path

                        val uri =
                            Uri.Builder()
                                .scheme("app")
                                .authority("ProductResultsFragment")
                                .appendQueryParameter("searchKey", searchKey).build()

                        navigateToDeepLink(deepLink = uri)
                    }
                    is StorefrontViewModel.PrintViewAreaPathType.Uri -> {
                        // A ready URI from the event is used as is, with no rebuilding.
                        val path = printViewAreaPathType.uri
                        path.let { uri ->
                            navigateToDeepLink(deepLink = uri)
                        }
                    }
                }
            }

            is StorefrontViewModel.PostNavigationForPrintViewArea.InAppBrowser -> {
                navigateIfCurrentDestination(
                    NavGraphDirections.actionGlobalInAppBrowser(
                        url = it.url
                    )
                )
            }
            is StorefrontViewModel.PostNavigationForPrintViewArea.UnATAOrExternalBrowser -> {
                // The activity and this fragment's simple class name are passed as the origin,
                // with no message log id.
                Utility.launchFltgApp(
                    context = requireActivity(),
                    fromScreen = StorefrontFragment::class.java.simpleName,
                    messageLogId = null
                )
            }
        }
    }
}
