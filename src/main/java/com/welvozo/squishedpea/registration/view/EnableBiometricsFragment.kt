/*
 * Offers a user who has just signed in the option to turn on biometric login, then moves on to the
 * next screen. The fragment gets its view model factory injected on attach. When the view is
 * created it builds a BiometricPrompt whose callback carries the user name and password from the
 * navigation args into the view model, and it shows that prompt when the button is tapped. Results
 * come back through the view model's authStates LiveData. Success, or the skip menu item, leads to
 * navigateByFlow, which picks the next destination from the origin argument.
 */
package com.welvozo.squishedpea.registration.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.capabilities.AlertServices
import com.welvozo.squishedpea.databinding.FragmentRegistrationEnableBiometricsBinding
import com.welvozo.squishedpea.registration.viewmodel.BiometricPromptCallback
import com.welvozo.squishedpea.registration.viewmodel.EnableBiometricViewModel
import com.welvozo.squishedpea.registration.viewmodel.EnableBiometricViewModel.BiometricAuthState.AuthenticationError
import com.welvozo.squishedpea.registration.viewmodel.EnableBiometricViewModel.BiometricAuthState.AuthenticationFailed
import com.welvozo.squishedpea.registration.viewmodel.EnableBiometricViewModel.BiometricAuthState.AuthenticationSkipped
import com.welvozo.squishedpea.registration.viewmodel.EnableBiometricViewModel.BiometricAuthState.AuthenticationSucceeded
import com.welvozo.squishedpea.utils.extension.popBackStackTo
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.Executor
import javax.inject.Inject

@ExperimentalCoroutinesApi
class EnableBiometricsFragment :
    BaseFragment<FragmentRegistrationEnableBiometricsBinding>(FragmentRegistrationEnableBiometricsBinding::inflate) {


    /**
     * Filled in onAttach. The viewModels factory lambda reads this field, so viewModel must not be
     * touched before attach.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    val viewModel by viewModels<EnableBiometricViewModel> {
        viewModelFactory
    }

    /**
     * These three stay null until onViewCreated assigns them.
     */
    var mainExecutor: Executor? = null
    var biometricPrompt: BiometricPrompt? = null
    var promptInfo: BiometricPrompt.PromptInfo? = null

    private val args: EnableBiometricsFragmentArgs by navArgs()

    companion object{
        const val initialFlag = 0
    }


    /**
     * Injection happens here, ahead of onCreate, so viewModelFactory is ready before any lifecycle
     * step can resolve viewModel. The cast expects the host application to be a MainApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity?.application as MainApplication).component.registrationComponent().create()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, so the skip item would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_enable_biometric, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.skip -> {
                // Skipping records biometric login as disabled before the skipped state is
                // published.
                viewModel.liveSharedPreferences.putBoolean("BiometricEnabled", false)
                // postValue queues the update onto the main thread instead of setting it at once,
                // so observers see it after this handler returns.
                viewModel.authStateLiveData.postValue(AuthenticationSkipped)
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appBarConfiguration = (activity as MainActivity).appBarConfiguration
        binding.includeToolbar.toolbar.apply {
            setupWithNavController(findNavController(), appBarConfiguration)
            title = getString(R.string.label_use_biometric)
        }

        //Biometric
        mainExecutor = ContextCompat.getMainExecutor(requireContext())
        // The prompt is tied to this fragment's lifecycle and runs its callback on the main
        // executor. The nav-arg credentials are handed to the callback so it can use them after a
        // successful scan.
        biometricPrompt =
            BiometricPrompt(
                this,
                mainExecutor!!,
                BiometricPromptCallback(viewModel, args.userName, args.password)
            )
        promptInfo = viewModel.buildPromptInfo(
            getString(R.string.msg_biometric_prompt_title),
            getString(R.string.msg_biometric_prompt_description),
            getString(R.string.cancel)
        )

        binding.btnUseBiometric.setOnClickListener {
            // Nothing happens if either the prompt info or the prompt is still null.
            promptInfo?.let { info -> biometricPrompt?.authenticate(info) }
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.authStates.observe(viewLifecycleOwner, Observer {
            when (it) {

                is AuthenticationError -> {
                    when (it.errorCode) {
                        // This error code means the device has no biometric enrolled, so the user
                        // is sent toward the system security settings instead.
                        BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                            // No biometrics enrolled: offer to open the security settings
                            activity?.let { hostActivity ->
                                AlertServices(hostActivity).setupFingerPrint {
                                    val setupFingerPrintIntent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                                    startActivityForResult(setupFingerPrintIntent, 101)
                                }
                            }
                        }
                        else -> {
                            it.errorString.toString()
                        }
                    }
                }

                AuthenticationFailed -> {

                }
                // Success and skip share the same destination logic.
                AuthenticationSucceeded -> {
                    navigateByFlow()
                }
                AuthenticationSkipped -> {
                    navigateByFlow()
                }
            }

        })


    }

    /**
     * For origin "login", this screen is popped first, then the stack is popped to the login
     * graph. For "cart", navigation goes on to the checkout graph. For "registration", or any
     * other value, no navigation takes place.
     */
    private fun navigateByFlow() {
        when (args.origin) {
            "login" -> {
                findNavController().popBackStack()
                popBackStackTo(R.id.nav_graph_login, true)
            }
            "cart" -> {
                findNavController().navigate(EnableBiometricsFragmentDirections.actionEnableBiometricsFragmentToNavGraphCheckout())
            }
            "registration" -> {

            }
        }
    }
}
