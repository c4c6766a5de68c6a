package com.welvozo.squishedpea.store.viewmodel

import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.store.view.StoreSearchFragment
import com.welvozo.squishedpea.store.viewmodel.StoreSearchViewModel.SearchState
import com.welvozo.squishedpea.store.viewmodel.StoreSearchViewModel.UpdateMethodState
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.newUserToken
import com.welvozo.squishedpea.view.signedInApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

// Finding a store: the store search screen's view model, from the app's Dagger graph, searches by zip code; a store
// chosen from find store becomes the user's store, one chosen at checkout does after the cart's dry run.
@RunWith(AppHostTestRunner::class)
class StoreSearchViewModelTest {

    @Test
    fun aStoreFoundByZipBecomesTheUsersStore() {
        val app = signedInApp(::newUserToken)
        val fragment = StoreSearchFragment().also { app.component.storeSearchComponent().create().inject(it) }
        val viewModel = fragment.viewModelFactory.create(StoreSearchViewModel::class.java)
        runBlocking { viewModel.user.fetchData() }

        viewModel.getStores("P", "99999")
        idleUntil { viewModel.searchState.value == SearchState.EMPTY }
        assertEquals(SearchState.EMPTY, viewModel.searchState.value)
        viewModel.getStores("P", "01020")
        idleUntil { viewModel.searchState.value == SearchState.FOUND }
        val riverside = viewModel.stores.value!!.single()

        viewModel.saveSelectedStore(riverside, false, ServiceType.P, true)
        idleUntil { viewModel.updateEvent.value != null }
        assertEquals(UpdateMethodState.CHANGED, viewModel.updateEvent.value)
        assertEquals("0102", viewModel.user.userProfile?.refData?.deliveryServiceLocation?.storeNumber)

        viewModel.getStores("P", "01101")
        idleUntil { viewModel.stores.value?.singleOrNull()?.location?.name == "Grocer Springfield" }
        viewModel.saveSelectedStore(viewModel.stores.value!!.single(), true, ServiceType.P, false)
        idleUntil { viewModel.updateEvent.value != UpdateMethodState.CHANGED }
        assertTrue(viewModel.updateEvent.value is UpdateMethodState.Updated)
        assertEquals("0101", viewModel.user.userProfile?.refData?.deliveryServiceLocation?.storeNumber)
    }
}
