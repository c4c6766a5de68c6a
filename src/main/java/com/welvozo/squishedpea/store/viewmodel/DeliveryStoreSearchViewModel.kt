/*
 * Searches service locations for a zip through StoreRepository and publishes a SearchState and the
 * result list as LiveData. Each call posts PROGRESS first. It then posts EMPTY when the repository
 * returns null or no items, or otherwise ORTECFOUND or FOUND together with the stores. The
 * published list is also copied into cachedStores so it can be read directly without observing.
 */
package com.welvozo.squishedpea.store.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.GetServiceLocationsQuery
import com.welvozo.squishedpea.store.model.StoreRepository
import kotlinx.coroutines.launch

class DeliveryStoreSearchViewModel(private val repository: StoreRepository) : ViewModel() {
    /**
     * Each state is a singleton object, so observers can compare states by identity.
     */
    sealed class SearchState {
        object FOUND : SearchState()
        object ORTECFOUND : SearchState()
        object EMPTY : SearchState()
        object PROGRESS : SearchState()
    }

    private val mutableSearchState = MutableLiveData<SearchState>()
    val searchState: LiveData<SearchState> = mutableSearchState

    private val mutableStores = MutableLiveData<List<GetServiceLocationsQuery.Location?>>()
    val stores: LiveData<List<GetServiceLocationsQuery.Location?>> = mutableStores

    /**
     * This is replaced only on a non-empty result, so an EMPTY search leaves the previous list in
     * place.
     */
    val cachedStores = ArrayList<GetServiceLocationsQuery.Location?>()

    fun getStores(zip: String, ferryLocationId: String?, ortecOnly: Boolean) {
        viewModelScope.launch {
            // postValue delivers on the main thread later, and if EMPTY or FOUND is posted before
            // then, PROGRESS is replaced and never observed.
            mutableSearchState.postValue(SearchState.PROGRESS)
            // A null ferryLocationId is passed to the repository as an empty string.
            val storeLocations = repository.getStores(zip, ferryLocationId.orEmpty())
            if (storeLocations.isNullOrEmpty()) {
                mutableSearchState.postValue(SearchState.EMPTY)
            } else {
                // The zip filter drops null entries, because their zip is null. It can leave an
                // empty list that is still posted as ORTECFOUND. For example, a search for "10001"
                // keeps only locations whose zip is exactly "10001".
                if (ortecOnly) {
                    // Keep only the locations in the searched zip
                    val stores = storeLocations.filter {
                        it?.location?.zip == zip
                    }
                    mutableSearchState.postValue(SearchState.ORTECFOUND)
                    mutableStores.postValue(stores)
                    // Clearing before adding makes the cache hold only the latest result, not an
                    // accumulation of searches.
                    cachedStores.clear()
                    cachedStores.addAll(
                        stores
                    )
                } else {
                    mutableSearchState.postValue(SearchState.FOUND)
                    mutableStores.postValue(storeLocations)
                    cachedStores.clear()
                    cachedStores.addAll(
                        storeLocations
                    )
                }
            }
        }
    }
}
