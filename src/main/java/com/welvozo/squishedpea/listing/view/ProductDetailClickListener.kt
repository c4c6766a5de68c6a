/*
 * Handles two buttons on the product detail screen, chosen by action. Action 0 expands the quick
 * facts list in place. Any other value returns to the previous screen and tells that screen where
 * the return came from.
 */
package com.welvozo.squishedpea.listing.view

import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.utils.extension.navigateUp

/**
 * Listener that hides the "show more" button and shows all quick facts,
 * or navigates back from the product detail screen.
 */
class ProductDetailClickListener(
    val fragment: ProductDetailFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(targetView: View) {
        when (action) {
            0 -> {
                fragment.apply {
                    targetView.visibility = View.GONE
                    quickFactsAdapter.submitList(productDetailViewModel.productOptions)
                }
            }
            else -> {
                fragment.apply {
                    // The flag is written to the previous entry before navigateUp, while that
                    // entry is still the screen below this one. After the pop,
                    // previousBackStackEntry would point to a different entry.
                    findNavController().previousBackStackEntry
                        ?.savedStateHandle?.set("isFromDetails", true)
                    navigateUp()
                    // The result goes out under a fixed key with isFromCDPorPDP set to false, for
                    // any listener registered on that key.
                    setFragmentResult(
                        "key_back_to_weekly_ad_details",
                        bundleOf("isFromCDPorPDP" to false)
                    )
                }
            }
        }

    }
}
