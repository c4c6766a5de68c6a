/*
 * Runs store searches by zip code through the repository and publishes the results and progress as
 * LiveData, and it also saves a tapped store. getStores moves searchState from IN_PROGRESS to
 * FOUND or EMPTY and fills both stores and storeList. saveSelectedStore converts the query store
 * into the local Store model and posts COMPLETE once it is saved.
 */
package com.welvozo.squishedpea.deli.storesearch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.GetStoresQuery
import com.welvozo.squishedpea.deli.model.dataclass.Store
import com.welvozo.squishedpea.deli.storesearch.data.DeliStoreSearchRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class DeliStoreSearchViewModel(private val repository: DeliStoreSearchRepository) : ViewModel() {
    var selectedStore: Store? = null

    private val mutableStores = MutableLiveData<List<GetStoresQuery.Store?>>()
    val stores: LiveData<List<GetStoresQuery.Store?>> = mutableStores

    enum class SearchState { IN_PROGRESS, COMPLETE, FOUND, EMPTY  }

    val mutableSearchState = MutableLiveData<SearchState>()
    val searchState: LiveData<SearchState> = mutableSearchState

    val storeList = ArrayList<GetStoresQuery.Store?>()

    fun getStores(zipCode: String) {
        // This is set synchronously, so observers see IN_PROGRESS before the search starts. A null
        // repository response returns early and leaves this state in place.
        mutableSearchState.value = SearchState.IN_PROGRESS
        viewModelScope.launch {
            try {
                val response = repository.getStoreInfo(zipCode) ?: return@launch

                if (response.isEmpty()) {
                    mutableSearchState.postValue(SearchState.EMPTY)
                } else {
                    mutableSearchState.postValue(SearchState.FOUND)
                    // storeList is only cleared on a non-empty result, so an empty result leaves
                    // the previous stores in both storeList and stores.
                    storeList.clear()
                }

                if (response.isNotEmpty()) {
                    // The list is sorted ascending by distance with null distances first, so 3.2,
                    // null, 1.5 becomes null, 1.5, 3.2. FOUND is posted before this list.
                    response.sortedBy { it?.distance }.let {
                        storeList.addAll(it)
                        mutableStores.postValue(it)
                    }
                }
            } catch (e: Exception) {
                // Failures are logged and end the search with no results.
                Timber.i(e)
                mutableSearchState.postValue(SearchState.EMPTY)
            }
        }
    }

    fun saveSelectedStore(store: GetStoresQuery.Store) {
        viewModelScope.launch {
            val storeNumber: String? = store.storeNumber

            // Without a store number nothing is saved, and COMPLETE is never posted.
            if (storeNumber.isNullOrBlank())
                return@launch

            // Missing address fields are saved as empty strings.
            val addressLine1 = store.address?.addressLine1 ?: ""
            val addressLine2 = store.address?.addressLine2 ?: ""
            val city = store.address?.city ?: ""
            val state = store.address?.state ?: ""
            val zip = store.address?.zip ?: ""

            val selectedStore = Store(storeNumber, addressLine1, addressLine2, city, state, zip)

            repository.saveSelectedStore(selectedStore)

            mutableSearchState.postValue(SearchState.COMPLETE)
        }
    }
}
