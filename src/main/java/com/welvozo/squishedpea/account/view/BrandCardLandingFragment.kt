/*
 * Shows the brand card landing screen only after the user view model reports a logged-in status,
 * and sends the user to login otherwise. Dagger injection in onAttach supplies the factory that
 * the view model needs, so it must run before the view model is first used. onCreate turns a
 * "LOGIN_SUCCESS" flag in the current back stack entry's saved state into LOGGED_IN or
 * LOGIN_FAILED on the view model's mutable status. onViewCreated observes loginStatus to show the
 * screen, hide it or leave it. Both clickable rows pass navArgs.cardNumber on to their
 * destinations.
 */
package com.welvozo.squishedpea.account.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.di.DaggerViewModelFactory
import com.welvozo.squishedpea.databinding.FragmentBrandCardLandingBinding
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.popBackStackTo
import com.welvozo.squishedpea.view.BaseFragment
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.viewmodel.SecuredLoginStatus
import com.welvozo.squishedpea.view.viewmodel.UserViewModel
import com.welvozo.squishedpea.R
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class BrandCardLandingFragment : BaseFragment<FragmentBrandCardLandingBinding>(
  bindingInflater = FragmentBrandCardLandingBinding::inflate
) {


  val navArgs: BrandCardLandingFragmentArgs by navArgs()

  @Inject
  lateinit var viewModelFactory: DaggerViewModelFactory

  /**
   * The factory lambda runs on first access, so reading this before onAttach's injection would hit
   * the uninitialized lateinit and throw.
   */
  private val _userViewModel by viewModels<UserViewModel> { viewModelFactory }

  /**
   * A null activity, or an application that isn't MainApplication, makes the cast throw before
   * injection happens.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    (activity?.application as MainApplication).component.userAccountComponent().create()
      .inject(this)
  }

  /**
   * The observer is bound to the back stack entry rather than the view, so a value stored while
   * another screen is on top arrives once this entry is started again.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    /**
     * If a current back stack entry exists, observe the "LOGIN_SUCCESS" value
     * stored in its SavedStateHandle.
     */
    findNavController().currentBackStackEntry?.let { entry ->
      entry.savedStateHandle.getLiveData<Boolean>("LOGIN_SUCCESS")
        .observe(entry) { success: Boolean ->
          if (!success) {
            // Neither the REQUIRE_LOGIN branch nor the LOGGED_IN branch below handles
            // LOGIN_FAILED, so if loginStatus reports it, the observer takes the pop-back branch.
            _userViewModel.mutableLoginStatus.value = SecuredLoginStatus.LOGIN_FAILED
          } else {
            /**
             * set [UserViewModel]'s MutableLiveData's value so the login status observer is aware of it
             */
              _userViewModel.mutableLoginStatus.value = SecuredLoginStatus.LOGGED_IN
          }
        }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    /**
     * Observer to handle Secured Login
     */
    _userViewModel.loginStatus.observe(viewLifecycleOwner) {
      when (it) {
        SecuredLoginStatus.REQUIRE_LOGIN -> {

          // Content stays hidden while login is required, so card details are not visible behind
          // the login flow.
          binding.layoutBrandCardLandingFragment.visibility = View.GONE
          navigateIfCurrentDestination(
            NavGraphDirections.actionToLogin(
              true,
              "none"
            )
          )
        }

        SecuredLoginStatus.LOGGED_IN -> {
          binding.layoutBrandCardLandingFragment.visibility = View.VISIBLE
        }

        else -> {
          // Catches every status other than REQUIRE_LOGIN and LOGGED_IN, including LOGIN_FAILED.
          popBackStackTo(R.id.brandCardLandingFragment, true)
        }
      }
    }


    binding.includeToolbar.apply {
      // The cast throws if a different activity hosts this fragment; it supplies the shared
      // appBarConfiguration.
      val mainActivity = activity as MainActivity
      //setup toolbar's navigation icon
      toolbar.setupWithNavController(
        navController = findNavController(),
        configuration = mainActivity.appBarConfiguration
      )
      toolbar.title =
        getString(R.string.account_brand_card_name, getString(R.string.rewards_card_name))
    }

    with(binding) {
      tvCardNumberAltId.setOnClickListener {
        findNavController().navigate(
          BrandCardLandingFragmentDirections.actionBrandCardLandingFragmentToBrandCardAndAltIdFragment(
            navArgs.cardNumber
          )
        )
      }
      tvEmailAndMailingAddress.setOnClickListener {
        findNavController().navigate(
          BrandCardLandingFragmentDirections.actionBrandCardLandingFragmentToUpdateLoyaltyAccountFragment(
            navArgs.cardNumber
          )
        )
      }
    }
  }
}
