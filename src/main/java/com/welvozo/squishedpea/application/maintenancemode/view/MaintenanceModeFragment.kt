package com.welvozo.squishedpea.application.maintenancemode.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.application.maintenancemode.viewmodel.MaintenanceModeViewModel
import com.welvozo.squishedpea.databinding.FragmentMaintenanceModeBinding
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import javax.inject.Inject

class MaintenanceModeFragment :
  BaseFragment<FragmentMaintenanceModeBinding>(FragmentMaintenanceModeBinding::inflate) {

  @Inject
  lateinit var viewModelFactory: DaggerViewModelFactory

  private val viewModel: MaintenanceModeViewModel by viewModels { viewModelFactory }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    (activity?.application as MainApplication).component.maintenanceModeComponent()
      .create().inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setUpUi()
    observeViewModel()
  }

  private fun observeViewModel() {
    viewModel.maintenanceModeEnabled.observe(viewLifecycleOwner) {
      // Compares with false explicitly so a null value does not trigger navigation; only a
      // confirmed end of maintenance leaves the screen.
      if (it == false) {
        navigateToPreviousDestination()
      }
    }

    viewModel.shouldEnableClick.observe(viewLifecycleOwner) {
      binding.btnRefresh.isEnabled = it
    }
    // Network coming back also leaves this screen, even without a maintenance check result.
    viewModel.isNetworkWorkAvailable.observe(viewLifecycleOwner) { isAvailable ->
      if (isAvailable) {
        navigateToPreviousDestination()
      }
    }
  }

  private fun setUpUi() {
    binding.errorMainBodyMessage.text = getString(R.string.maintenance_mode_error_message,viewModel.brandPhoneNumber)
    // The bottom navigation is hidden only when hosted by MainActivity; other hosts are left
    // unchanged.
    if (requireActivity() is MainActivity) {
      val mainActivity = requireActivity()  as MainActivity
      mainActivity.bottomNavigation.visibility = View.GONE
      // Swallow back presses while maintenance mode is shown
      mainActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      }
    }

    // The button is expected to be disabled by shouldEnableClick until the timer re-enables it,
    // limiting repeated checks.
    binding.btnRefresh.setOnClickListener {
      viewModel.startTimerToEnableButton()
      viewModel.checkMaintenanceMode()
    }
  }

  /**
   * Takes to previous destination.
   * If there's no previous back stack entry, takes user to AppInitFragment.
   * **/
  private fun navigateToPreviousDestination() {
    val navController = findNavController()
    val previousDestId = navController.previousBackStackEntry?.destination?.id
    // When no previous entry exists, navigation falls back to the app init screen, so the user is
    // never left on this screen once maintenance ends.
    // The previous destination may sit in a tab's nested graph, which navigate cannot reach from
    // here: the screen is popped back to it. The init screen, whose start already ran, is opened
    // anew so that the start runs again.
    previousDestId?.apply {
      if (this == R.id.appInitFragment) navigateSafely(R.id.action_mainActivity_to_appInitFragment, null)
      else if (navController.currentDestination?.id == R.id.maintenanceModeFragment) navController.popBackStack()
    } ?: run {
      navigateSafely(R.id.appInitFragment, null)
    }
  }
}
