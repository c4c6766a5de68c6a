package com.welvozo.squishedpea.cart.viewmodel

import com.welvozo.squishedpea.view.idleUntil
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.cart.view.SubstituteSelectionDialogFragment
import com.welvozo.squishedpea.type.CartItem
import com.welvozo.squishedpea.type.SubstituteType
import com.welvozo.squishedpea.view.AppHostTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// Substitutions through the view model the substitution sheet gets from the app's Dagger graph: the substitutes
// of a cart item are the other products of its category, and a chosen one is saved.
@RunWith(AppHostTestRunner::class)
class SubstitutionSelectionViewModelTest {

    @Test
    fun substitutesAreListedAndTheChosenOneIsSaved() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val sheet = SubstituteSelectionDialogFragment().also { app.component.cartComponent().create().inject(it) }
        val viewModel = ViewModelProvider(ViewModelStore(), sheet.viewModelFactory)[SubstitutionSelectionViewModel::class.java]
        val basketId = "B-substitutes"

        viewModel.getProductSubstitutions("5001", basketId, "", CartItem("2001", 1))
        idleUntil { viewModel.substitutions.value != null }
        val substitutes = viewModel.substitutions.value.orEmpty()
        assertEquals(false, substitutes.isEmpty() || substitutes.any { it?.prodId == "2001" })

        viewModel.setProductSubstitutions(basketId, "2001", substitutes.first()!!.prodId, SubstituteType.RECOMMENDED_SUBSTITUTE)
        idleUntil { viewModel.substituteResult.value != null }
        assertEquals(true, viewModel.substituteResult.value)
    }
}
