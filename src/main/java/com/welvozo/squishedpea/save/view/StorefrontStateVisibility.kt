/*
 * Maps a storefront state onto the visibility of the content wrapper and its progress bar, so
 * Loading shows only the progress bar and List shows only the wrapper.
 */
package com.welvozo.squishedpea.save.view

import android.view.View
import com.welvozo.squishedpea.databinding.FragmentStorefrontBinding
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel

internal class StorefrontStateVisibility(
    private val binding: FragmentStorefrontBinding
) : Function1<StorefrontViewModel.StorefrontState?, Unit> {

    override fun invoke(it: StorefrontViewModel.StorefrontState?) {
        when (it) {
            StorefrontViewModel.StorefrontState.Loading -> {
                binding.wfSfmlWrapper.visibility = View.GONE
                binding.storefrontProgressBar.progressBar.visibility = View.VISIBLE
            }
            StorefrontViewModel.StorefrontState.List -> {
                binding.wfSfmlWrapper.visibility = View.VISIBLE
                binding.storefrontProgressBar.progressBar.visibility = View.GONE
            }
            else -> {
                // Any other state, null included, hides the wrapper but leaves the progress bar as
                // it was.
                binding.wfSfmlWrapper.visibility = View.GONE
            }
        }
    }
}
