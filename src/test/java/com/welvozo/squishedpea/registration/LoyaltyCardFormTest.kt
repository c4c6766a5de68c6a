package com.welvozo.squishedpea.registration

import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.registration.view.LinkLoyaltyCardFragment
import com.welvozo.squishedpea.registration.viewmodel.LoyaltyCardViewModel
import com.welvozo.squishedpea.registration.viewmodel.LoyaltyCardViewModel.LastNameStatus
import com.welvozo.squishedpea.view.AppHostTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

// The loyalty card forms' checks (create and link a card) in the view model the screens get from the registration component.
@RunWith(AppHostTestRunner::class)
class LoyaltyCardFormTest {
    @Test
    fun lastNameNeedsTwoLettersOfAName() {
        val screen = LinkLoyaltyCardFragment()
        (RuntimeEnvironment.getApplication() as MainApplication).component.registrationComponent().create().inject(screen)
        val viewModel = screen.viewModelFactory.create(LoyaltyCardViewModel::class.java)

        viewModel.validateLastName("")
        assertEquals(LastNameStatus.TooShort, viewModel.lastNameStatus.value)
        viewModel.validateLastName("L3e")
        assertEquals(LastNameStatus.Invalid, viewModel.lastNameStatus.value)
        viewModel.validateLastName("Lee")
        assertEquals(LastNameStatus.Valid, viewModel.lastNameStatus.value)
    }
}
