/*
 * Maps method update states onto the home screen's method progress bar: shown while loading,
 * hidden on success or failure. A failure also navigates to the method selector screen, passing
 * the failed service type's raw value under the switch_to_service_type key.
 */
package com.welvozo.squishedpea.home.ui

import android.view.View
import androidx.core.os.bundleOf
import com.welvozo.squishedpea.databinding.FragmentHomeBinding
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.view.viewmodel.MainActivityViewModel
import com.welvozo.squishedpea.R

internal class MethodUpdateStateObserver(
    private val homeFragment: HomeFragment
) : Function1<MainActivityViewModel.MethodUpdateState, Unit> {
    override fun invoke(state: MainActivityViewModel.MethodUpdateState) {
        val binding = homeFragment.binding as FragmentHomeBinding
        val methodProgressBar =
            binding
                .includeContentHome
                .methodProgressBar
                .progressBar
        // Loading is matched by equality, while Failure and Success are matched by type, and
        // Failure carries the service type. Any other state leaves the progress bar unchanged.
        if (state == MainActivityViewModel.MethodUpdateState.Loading) {
            methodProgressBar.visibility = View.VISIBLE
        } else if (state is MainActivityViewModel.MethodUpdateState.Failure) {
            methodProgressBar.visibility = View.GONE
            val methodType: String =
                state.serviceType.rawValue
            homeFragment.navigateSafely(
                R.id.methodSelectorFragment,
                bundleOf(
                    "switch_to_service_type" to methodType
                )
            )
        } else if (state is MainActivityViewModel.MethodUpdateState.Success) {
            methodProgressBar.visibility = View.GONE
        }
    }
}
