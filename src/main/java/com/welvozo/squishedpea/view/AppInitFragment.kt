package com.welvozo.squishedpea.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentAppInitBinding
import com.welvozo.squishedpea.utils.sharedpreference.LiveSharedPreferences
import com.welvozo.squishedpea.view.viewmodel.AppInitViewModel
import com.welvozo.squishedpea.R
import javax.inject.Inject

/**
 * The start-up screen: once remote config is in, it runs the app's start tasks (update check,
 * token refresh, site config, web URL, CMS bundle, shopping list), then opens onboarding on the
 * first launch, home otherwise, and any link the app was opened with. An outdated build gets a
 * dialog that only leads to the store.
 */
class AppInitFragment : BaseFragment<FragmentAppInitBinding>(FragmentAppInitBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var liveSharedPreferences: LiveSharedPreferences

    private val viewModel: AppInitViewModel by viewModels { viewModelFactory }

    private var tasksStarted = false

    val remoteConfig: RemoteConfig
        get() = (requireActivity().application as MainApplication).remoteConfig

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.appInitComponent().create().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.remoteConfigUpdatedLiveData.observe(viewLifecycleOwner) { updated ->
            if (updated && !tasksStarted) {
                tasksStarted = true
                viewModel.startTasks()
            }
        }

        viewModel.mandatoryUpdateRequiredLiveData.observe(viewLifecycleOwner) { required ->
            if (required) showMandatoryUpdateDialog()
        }

        viewModel.initializedLiveData.observe(viewLifecycleOwner) { initialized ->
            if (initialized) openFirstScreen()
        }
    }

    private fun showMandatoryUpdateDialog() {
        binding.progressBar.visibility = View.GONE
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.mandatory_update_title)
            .setMessage(R.string.mandatory_update_message)
            .setPositiveButton(R.string.mandatory_update_button, null)
            .setCancelable(false)
            .create()
        // The button opens the store and leaves the dialog up: there is no way past it.
        dialog.setOnShowListener(AppInitDialogShowListener(dialog, this))
        dialog.show()
    }

    private fun openFirstScreen() {
        val firstLaunch = !liveSharedPreferences.preferences.getBoolean("isOnBoardingScreenShown", false)
        val destination = if (firstLaunch) R.id.onboardingLandingFragment else R.id.homeFragment
        findNavController().navigate(
            destination, null, NavOptions.Builder().setPopUpTo(R.id.appInitFragment, true).build()
        )
        // the link kept at the start: its shopping context, then its screen
        (activity as? MainActivity)?.run { handleIncomingUri(true, getMainActivityViewModel().deepLinkUri) }
    }
}
