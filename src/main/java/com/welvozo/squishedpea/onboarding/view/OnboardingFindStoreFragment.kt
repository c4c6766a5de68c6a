/*
 * Onboarding screen that asks for location permission before store search. onViewCreated shows one
 * of two layouts based on the flow argument and wires each button to FindStoreClickListener with
 * its own code. requestLocationPermission chooses one of four routes: report success at once, show
 * a rationale dialog, launch the system prompt, or show a dialog pointing to app settings.
 * onPermissionResult navigates to store search with the grant result and logs it to analytics. The
 * binding is only valid between onCreateView and onDestroyView.
 */
package com.welvozo.squishedpea.onboarding.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import com.welvozo.squishedpea.analytics.AnalyticsHelper
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.capabilities.BasePermissionFragment
import com.welvozo.squishedpea.capabilities.PermissionDialogClickListener
import com.welvozo.squishedpea.account.view.DismissDialogClickListener
import com.welvozo.squishedpea.databinding.FragmentOnboardingFindStoreBinding
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.R

import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class OnboardingFindStoreFragment : BasePermissionFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the !! accesses assume the view
     * exists.
     */
    private var binding: FragmentOnboardingFindStoreBinding? = null
    private val navArgs by navArgs<OnboardingFindStoreFragmentArgs>()

    /**
     * Injection runs on attach, so injected members are ready before any view callback. The cast
     * assumes the application class is MainApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as MainApplication).component.onBoardingComponent().create().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOnboardingFindStoreBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the exact value "FromOnBoardingFlow" selects the account-created layout. Any other
        // value, including null, shows the plain store locator with skip and back buttons.
        if(navArgs.flow == "FromOnBoardingFlow") {
            binding!!.onboardingFindStoreCreatedAccount.onboardingLocatorRegistration.visibility = View.VISIBLE
            binding!!.onboardingFindStore.onboardingStoreLocator.visibility = View.GONE

            // The title's format placeholder is filled with the firstName argument.
            binding!!.onboardingFindStoreCreatedAccount.tvLocationPermissionTitle.text = getString(R.string.location_permission_authenticated_title).format(
                navArgs.firstName)

            // Each button passes this fragment and its own code to FindStoreClickListener: 0 to 2
            // in this layout, 3 to 6 in the other.
            binding!!.onboardingFindStoreCreatedAccount.btnLocationPermissionShowStores.setOnClickListener(FindStoreClickListener(this, 0))
            binding!!.onboardingFindStoreCreatedAccount.btnLocationPermissionEnterZip.setOnClickListener(FindStoreClickListener(this, 1))
            binding!!.onboardingFindStoreCreatedAccount.btnLocationPermissionDone.setOnClickListener(FindStoreClickListener(this, 2))

        } else {
            binding!!.onboardingFindStoreCreatedAccount.onboardingLocatorRegistration.visibility = View.GONE
            binding!!.onboardingFindStore.onboardingStoreLocator.visibility = View.VISIBLE
            binding!!.onboardingFindStore.btnLocationPermissionShowStores.setOnClickListener(FindStoreClickListener(this, 3))
            binding!!.onboardingFindStore.btnLocationPermissionEnterZip.setOnClickListener(FindStoreClickListener(this, 4))
            binding!!.onboardingFindStore.btnLocationPermissionSkip.setOnClickListener(FindStoreClickListener(this, 5))
            binding!!.onboardingFindStore.imgBackButton.setOnClickListener(FindStoreClickListener(this, 6))
        }
    }

    /**
     * Both outcomes go to store search with the granted flag and log the same flag to analytics.
     */
    override fun onPermissionResult(isGranted: Boolean) {

        if (isGranted) {
            navigateIfCurrentDestination(OnboardingFindStoreFragmentDirections.actionToStoreSearch(true))
            AnalyticsHelper.trackLocationPermission(requireContext(), true)
        } else {
            navigateIfCurrentDestination(OnboardingFindStoreFragmentDirections.actionToStoreSearch(false))
            AnalyticsHelper.trackLocationPermission(requireContext(), false)
        }
    }
    fun requestLocationPermission() {
        val message: String = getString(R.string.alert_service_location_message, getString(R.string.app_name))
        // Stores the permission in the inherited field before any branch runs.
        permission = Manifest.permission.ACCESS_FINE_LOCATION

        when {
            // If permission is already granted, report success at once and remove the stored
            // first-request flag for this permission.
            ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED -> {
                onPermissionResult(true)
                sharedPreferences.edit().remove(Manifest.permission.ACCESS_FINE_LOCATION).apply()
            }
            // When a rationale is due, show the message with an OK button handled by
            // PermissionDialogClickListener with code 1.
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                AlertDialog.Builder(requireActivity()).apply {
                    setMessage(message)
                    setPositiveButton(R.string.ok, PermissionDialogClickListener(this@OnboardingFindStoreFragment, 1))
                }.show()
            }
            else -> {
                // The preference keyed by the permission name defaults to true, so with no stored
                // value the system prompt is launched. When it holds false, a dialog offers cancel
                // (code 11) or app settings (code 0) instead.
                val firstRun = sharedPreferences.getBoolean(Manifest.permission.ACCESS_FINE_LOCATION, true)
                if (firstRun) {
                    permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                } else {
                    AlertDialog.Builder(requireActivity()).apply {
                        setMessage(R.string.permission_required_app_setting)
                        setTitle(message)
                        setPositiveButton(R.string.cancel, DismissDialogClickListener(11))
                        setNegativeButton(R.string.setting, PermissionDialogClickListener(this@OnboardingFindStoreFragment, 0))
                    }.show()
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
