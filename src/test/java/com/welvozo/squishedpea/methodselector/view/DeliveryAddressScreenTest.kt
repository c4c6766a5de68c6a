package com.welvozo.squishedpea.methodselector.view

import android.text.SpannableStringBuilder
import com.welvozo.squishedpea.view.startedMainActivity
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.account.view.MyAccountLandingFragmentDirections
import com.welvozo.squishedpea.methodselector.viewmodel.DeliveryAddressViewModel
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.newUserToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

// Editing the delivery address from my account in the started app, signed in as a new user: the screen opens with the user's address,
// each part in its own field, and checks its zip code once.
@RunWith(AppHostTestRunner::class)
class DeliveryAddressScreenTest {

    @Test
    fun theScreenShowsTheUsersAddress() {
        val activity = startedMainActivity(::newUserToken)
        idleUntil { activity.getMainActivityViewModel().user.userProfile?.deliveryAddress != null }

        // my account's delivery address
        activity.navController.navigate(R.id.nav_graph_my_account)
        activity.navController.navigate(MyAccountLandingFragmentDirections.ActionMyAccountLandingFragmentToDeliveryAddressFragment())
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_content)!!
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? DeliveryAddressFragment)?.view != null }
        val screen = host.childFragmentManager.primaryNavigationFragment as DeliveryAddressFragment
        with(screen.binding) {
            assertEquals(listOf("1 Elm Street", "Springfield", "MA", "01101"),
                listOf(etAddressLineOne, etCity, etState, etZipCode).map { it.text.toString() })
        }
        // the filled zip is looked up once (the lookup sets the zip field again) and the address saved after the dry run
        var lookups = 0
        screen.viewModel.serviceLocationByZipResponse.observeForever { if (it is DeliveryAddressViewModel.ServiceLocationByZipResponse.Success) lookups++ }
        idleUntil { lookups > 1 || screen.viewModel.editDeliveryAddressStatus.value == DeliveryAddressViewModel.EditDeliveryAddressStatus.Success }
        assertEquals(1, lookups)
        // a one-letter last name is too short: the last name's status says so, not the phone number's
        LastNameValidationWatcher(screen).afterTextChanged(SpannableStringBuilder("L"))
        assertEquals(DeliveryAddressViewModel.LastNameStatus.TooShort, screen.viewModel.lastNameStatus.value)
    }
}
