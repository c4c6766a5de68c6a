/*
 * Turns a scanned barcode value into navigation: redirectUser looks the value up as a UPC through
 * the repository and emits a NavDirections on events for the UI to follow. A single match leads to
 * that product's detail page and is recorded in recent searches and analytics. Any other outcome
 * leads to a result list for the query. Camera-permission denial counts are kept by the
 * repository, and the writes run in viewModelScope.
 */
package com.welvozo.squishedpea.listing.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.listing.data.repository.ProductBarcodeScannerRepository
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository
import com.welvozo.squishedpea.listing.view.ProductBarcodeScannerDialogFragmentDirections
import com.welvozo.squishedpea.registration.viewmodel.BarcodeWorkflowViewModel
import com.welvozo.squishedpea.utils.SearchFilterAnalyticsHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * These category and type values are sent with both analytics events that redirectUser logs.
 */
private const val TYPEAHEAD_PRODUCT_AUTO_COMPLETE = "product"
private const val TYPE_SCAN = "scan"

class ProductBarcodeScannerViewModel(
    barcodeScanner: BarcodeScanner,
    application: Application,
    private val repo: ProductBarcodeScannerRepository,
    private val searchRepo: ProductListingRepository
) : BarcodeWorkflowViewModel(barcodeScanner, application) {
    /**
     * The write runs in viewModelScope and is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    fun resetCameraPermissionDenialCount() {
        viewModelScope.launch {
            repo.resetCameraPermissionDenialCount()
        }
    }

    private val _liveData = MutableLiveData<Any>()
    val liveData: LiveData<Any> = _liveData
    /**
     * There is no replay and one extra buffer slot, so emit returns at once while a slot is free.
     * A direction emitted while nothing collects is dropped, not kept for a later collector.
     */
    private val _events = MutableSharedFlow<NavDirections>(extraBufferCapacity = 1)
    val events: SharedFlow<NavDirections> = _events.asSharedFlow()
    // How often the camera permission was denied so far
    fun cameraPermissionDenialCount(): Int = repo.getCameraPermissionDenialCount()

    fun addCameraPermissionDenialCount() {
        viewModelScope.launch {
            repo.addCameraPermissionDenialCount()
        }
    }

    private fun addSearchToRecentlySearchList(searchKeyword: String) {
        viewModelScope.launch {
            searchRepo.addUpdateRecentSearchList(searchKeyword)
        }
    }

    fun redirectUser(
        query: String, screenName: String,
        lastPageName: String,
        internalSearchKeyword: String
    ) {
        viewModelScope.launch {
            val response = repo.getProductsByUpc(query)
            if (response is PeapodResult.Success) {
                // A Success whose data is null skips this block, so neither navigation nor
                // analytics follows.
                response.data?.let { it ->
                    if (it.size == 1) {
                        val product = it[0]

                        // The product name is stored as the recent search, not the scanned code.
                        // The write runs in its own coroutine.
                        addSearchToRecentlySearchList(product.name)
                        _events.emit(
                            ProductBarcodeScannerDialogFragmentDirections.actionToProductDetail(
                                product.prodId
                            )
                        )
                        SearchFilterAnalyticsHelper.logSearchFilterAnalytics(
                            numResults = 1,
                            searchCategory = TYPEAHEAD_PRODUCT_AUTO_COMPLETE,
                            searchKeyword = query,
                            searchType = TYPE_SCAN,
                            lastPageName = lastPageName,
                            internalSearchKeyword = internalSearchKeyword
                        )
                    } else {
                        // Zero or several matches, for example three products sharing one UPC, go
                        // to the result list for the raw query. No analytics is logged on this
                        // path.
                        _events.emit(
                            ProductBarcodeScannerDialogFragmentDirections.actionToProductResult(
                                query
                            )
                        )
                    }
                }
            } else {
                // A non-Success result is logged as zero results, with screenName passed as the
                // page name.
                SearchFilterAnalyticsHelper.logSearchFilterAnalytics(
                    numResults = 0,
                    searchCategory = TYPEAHEAD_PRODUCT_AUTO_COMPLETE,
                    searchKeyword = query,
                    searchType = TYPE_SCAN,
                    lastPageName = screenName,
                    internalSearchKeyword = internalSearchKeyword
                )
                _events.emit(ProductBarcodeScannerDialogFragmentDirections.actionToProductResult(query))
            }
        }
    }
}
