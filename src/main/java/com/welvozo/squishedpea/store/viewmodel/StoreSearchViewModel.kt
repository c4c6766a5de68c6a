/*
 * The view model backs a store search screen. getStores loads locations for a zip code and service
 * type, and reports its progress through searchState and the results through stores.
 * getZipCodeFromLocation turns a device location into a postal code and publishes it on zipCode.
 * saveSelectedStore then takes one of three paths. At checkout it runs a dry-run update, which
 * either reports the cart items that would be removed or goes on to the real update. With
 * shouldUpdate it updates directly and refreshes the user. Otherwise it only publishes the
 * selection. Update outcomes reach observers as UpdateMethodState values on updateEvent.
 */
package com.welvozo.squishedpea.store.viewmodel

import android.content.SharedPreferences
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.GetServiceLocationsQuery
import com.welvozo.squishedpea.ServiceLocationDryRunQuery
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.methodselector.data.repository.MethodSelectorRepository
import com.welvozo.squishedpea.store.model.StoreRepository
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.SingleLiveEvent
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class StoreSearchViewModel(
    val repository: StoreRepository,
    val methodSelectorRepository: MethodSelectorRepository,
    val remoteConfig: RemoteConfig,
    val user: User,
    sharedPreferences: SharedPreferences
) : ViewModel(){
    val mutableSearchState: MutableLiveData<SearchState> = MutableLiveData()
    val searchState: LiveData<SearchState> = mutableSearchState

    val mutableStores: MutableLiveData<List<GetServiceLocationsQuery.Location>> = MutableLiveData()
    val stores: LiveData<List<GetServiceLocationsQuery.Location>> = mutableStores

    /**
     * Replaced only when a search returns a non-empty list. Empty, null or failed searches leave
     * the previous stores in place.
     */
    val storeList: ArrayList<GetServiceLocationsQuery.Location?> = ArrayList()

    var selectedLocation: GetServiceLocationsQuery.Location? = null

    val mutableSelectedLocation: MutableLiveData<GetServiceLocationsQuery.Location> =
        MutableLiveData()
    val selectedLocationLiveData: LiveData<GetServiceLocationsQuery.Location> =
        mutableSelectedLocation

    /**
     * Carries the result of each update attempt: the change succeeded, the location was confirmed,
     * the update failed, or the cart would change.
     */
    val mutableUpdateEvent = SingleLiveEvent<UpdateMethodState>()
    val updateEvent: LiveData<UpdateMethodState> = mutableUpdateEvent

    val mutableZipCode = MutableLiveData<String?>()
    val zipCode: LiveData<String?> = mutableZipCode


    /**
     * Screen states set by getStores and saveSelectedStore. PROGRESS is always set before a search
     * runs.
     */
    sealed class SearchState {
        object CHECKOUT : SearchState()
        object PROGRESS : SearchState()
        object FOUND : SearchState()
        object EMPTY : SearchState()
        object SELECTED : SearchState()
    }

    fun getStores(serviceType: String, zipcode: String) = viewModelScope.launch {
        mutableSearchState.value = SearchState.PROGRESS
        try {
            // Null entries are dropped, so a list of only nulls counts as empty and yields EMPTY.
            val data = repository.getStores(zipcode, serviceType)?.filterNotNull()
            // A null result leaves the state at PROGRESS; an exception is logged and the state is
            // set to EMPTY.
            if (data != null) {
                if (data.isEmpty()) {
                    mutableSearchState.value = SearchState.EMPTY
                } else {
                    // Clearing first makes storeList match only the latest non-empty result rather
                    // than a growing union.
                    storeList.clear()
                    storeList.addAll(data)
                    mutableSearchState.value = SearchState.FOUND
                    mutableStores.value = data
                }
            }
        } catch (e: Exception) {
            Timber.Forest.i(e)
            mutableSearchState.value = SearchState.EMPTY
        }
    }

    fun getZipCodeFromLocation(geocoder: Geocoder, location: Location) {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    // The lookup runs on the IO dispatcher and asks for at most one address.
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)
                }
                // If no address is found, or the address has no postal code, null is published. An
                // exception leaves zipCode unchanged.
                mutableZipCode.value = result?.firstOrNull()?.postalCode
            } catch (e: Exception) {
                Timber.e(e, "Error When getting address using latitude and longitude")
            }
        }
    }

    /**
     * shouldUpdate takes priority: when it is true the direct update runs whatever isCheckout is.
     * The dry-run path needs isCheckout true and shouldUpdate false.
     */
    fun saveSelectedStore(selection: GetServiceLocationsQuery.Location, isCheckout: Boolean, serviceType: ServiceType, shouldUpdate: Boolean) {
        /** Checkout Change Method **/
        if(isCheckout && !shouldUpdate){

            viewModelScope.launch {
                // Without a user profile the coroutine ends silently: no state change and no
                // event.
                val data = user.userProfile ?: return@launch
                // Left nullable here so that the dry run can reject a missing location id with an
                // error event. The direct-update path below falls back to "".
                val zip = selection.location?.id?.nullSafeString()
                val currentOrderId = data.currentOrderId ?: ""
                val userId = data.userId
                val pickupLocationId = selection.location?.pickupLocationId
                val basketId = user.basketId ?: ""

                updateServiceLocationDryRun(
                    zip,
                    currentOrderId,
                    userId,
                    serviceType,
                    pickupLocationId,
                    basketId
                )

                // The dry run is a suspend call, so CHECKOUT is set only after it has posted its
                // own event or finished the follow-up update.
                mutableSearchState.value = SearchState.CHECKOUT
            }
        }
        /** Application Change Method **/
        else if (shouldUpdate){
            viewModelScope.launch {
                val data = user.userProfile ?: return@launch
                val zip = selection.location?.id?.nullSafeString() ?: ""
                val currentOrderId = data.currentOrderId ?: ""
                val userId = data.userId
                val pickupLocationId = selection.location?.pickupLocationId
                val basketId = user.basketId ?: ""

                val success = methodSelectorRepository.updateServiceLocation(
                    serviceType,
                    zip,
                    currentOrderId,
                    userId,
                    pickupLocationId,
                    basketId
                )

                // CHECKOUT is set before the refresh and the event, so observers see the state
                // change first.
                mutableSearchState.value = SearchState.CHECKOUT
                user.fetchData()
                mutableUpdateEvent.value = if (success) {
                    UpdateMethodState.CHANGED

                } else {
                    UpdateMethodState.MethodUpdateError()
                }
            }
        }
        /** Initial Method **/
        else{
            mutableSelectedLocation.value = selection
            mutableSearchState.value = SearchState.SELECTED
        }
    }

    /**
     * Commits the change, then checks that a service location exists for zip before reporting
     * success. Its only caller has already checked that zip is non-empty, which is what makes
     * zip!! below hold.
     */
    private suspend fun updateServiceLocation(
        serviceType: ServiceType,
        zip: String?,
        currentOrderId: String,
        userId: String,
        pickupLocationId: String?,
        basketId: String?
    ) {
        val changeMethodFailed = UpdateMethodState.MethodUpdateError()

        val result = methodSelectorRepository.updateServiceLocation(
            serviceType, zip, currentOrderId, userId, pickupLocationId,
            basketId
        )

        // A failed update returns early, before the user data refresh and the location check.
        if (!result) {
            mutableUpdateEvent.value = changeMethodFailed
            return
        }

        user.fetchData()

        val serviceLocation = methodSelectorRepository.getServiceLocation(zip)
        if (serviceLocation != null) {
            // Set to true only when the location lookup confirms the new service location.
            Utility.enabled = true
            mutableUpdateEvent.postValue(UpdateMethodState.Updated(zip!!))
        } else {
            mutableUpdateEvent.postValue(changeMethodFailed)
        }

    }

    /**
     * Checks which cart items would be lost before committing a method change. An empty or null
     * answer commits, and anything else goes back to the UI.
     */
    private suspend fun updateServiceLocationDryRun(
        zip: String?,
        currentOrderId: String,
        userId: String,
        serviceType: ServiceType,
        pickupLocationId: String?,
        basketId: String?
    ) {
        val changeMethodFailed = UpdateMethodState.MethodUpdateError()

        // userId is non-null, so only its emptiness is tested. For example, a profile without a
        // current order id arrives here as "" and gets an error event.
        if (zip.isNullOrEmpty() || currentOrderId.isNullOrEmpty() || userId.isNullOrEmpty()) {
            mutableUpdateEvent.postValue(changeMethodFailed)
            return
        }

        /** The dry run call is made without the pickup location id. */
        val cartItems = methodSelectorRepository.updateServiceLocationDryRun(
            serviceType, zip, currentOrderId, userId,
            basketId
        )

        // A null or empty list means no items would be removed, so the real update runs at once.
        if (cartItems.isNullOrEmpty()) {
            updateServiceLocation(
                serviceType,
                zip,
                currentOrderId,
                userId,
                pickupLocationId,
                basketId
            )
        } else {
            // The real update is not run here. The removed items are handed to observers instead.
            mutableUpdateEvent.postValue(UpdateMethodState.MethodUpdateDryRunCartChange(cartItems))
        }
    }

    sealed class UpdateMethodState {
        object CHANGED : UpdateMethodState()
        class Updated(serviceLocationId: String) : UpdateMethodState()
        /**
         * Carries string resource ids for the error dialog's title and message.
         */
        class MethodUpdateError : UpdateMethodState() {
            val titleResId = R.string.delivery_method_update_error_title
            val messageResId = R.string.delivery_method_update_error_msg
        }

        /**
         * The list may hold null entries, just as the query result does.
         */
        class MethodUpdateDryRunCartChange(val removedCartItems: List<ServiceLocationDryRunQuery.RemovedCartProduct?>) :
            UpdateMethodState()
    }
}
