/*
 * Turns search-screen intents into UI state and one-shot navigation events. handleIntent starts a
 * coroutine in viewModelScope for each intent. Typed text is validated and then turned into
 * suggestions. A submitted keyword becomes a navigation direction. Initialize loads the recently
 * viewed and recently searched lists at the same time, then publishes them together as Idle. State
 * starts as Loading and is exposed read-only. Repository failures are logged and replaced by empty
 * lists.
 */
package com.welvozo.squishedpea.listing.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.listing.data.datasource.local.RecentlyViewedItem
import com.welvozo.squishedpea.listing.data.repository.ProductListingRepository
import com.welvozo.squishedpea.listing.view.ProductSearchFragmentDirections
import com.welvozo.squishedpea.utils.nullSafeString
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.regex.Pattern

@ExperimentalCoroutinesApi
class ProductSearchViewModel constructor(private val repository: ProductListingRepository) :
    ViewModel() {
    private val mutableState =
        MutableStateFlow<ProductListingState>(ProductListingState.Loading)
    val state: StateFlow<ProductListingState> = mutableState

    /**
     * There is no replay, so an event emitted while nothing collects is dropped. The one-slot
     * buffer lets tryEmit succeed while a collector is still busy with the previous event.
     */
    private val mutableNavigation = MutableSharedFlow<NavDirections>(
        extraBufferCapacity = 1
    )
    val navigation: SharedFlow<NavDirections> = mutableNavigation.asSharedFlow()

    fun handleIntent(intent: ProductListingIntent) {
        when (intent) {
            is ProductListingIntent.SearchingInProgress -> viewModelScope.launch {
                //  if search string contain special character it error.
                val inputText = intent.inputText

                // The regex finds any character other than an ASCII letter, a digit or a space.
                // For example, "milk 2%" fails on '%' and "Milk 2" passes. An empty string also
                // passes and goes on to the repository.
                if (Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE).matcher(inputText).find()) {
                    mutableState.value = ProductListingState.Error(
                        "contains special character")
                    return@launch
                }

                val searchQuery = repository.getSearchSuggestions(intent.inputText)
                // A null result and an empty list both end in the same "empty search" error.
                if (!searchQuery.isNullOrEmpty()) {
                    mutableState.value = ProductListingState.Searching(searchQuery)
                } else {
                    mutableState.value = ProductListingState.Error("empty search")
                }
            }
            is ProductListingIntent.SearchFor -> viewModelScope.launch {
                // tryEmit does not suspend. Its result is ignored, so an event it cannot place is
                // lost. The search type is always the fixed "user entered".
                mutableNavigation.tryEmit(
                    ProductSearchFragmentDirections.actionToProductResultsFragment(
                        searchKey = intent.keyWord,
                        searchType = "user entered"
                    )
                )
            }
            is ProductListingIntent.Initialize -> viewModelScope.launch {
                val recentlyViewed = mutableListOf<RecentlyViewedItem>()
                val recentlySearched = mutableListOf<String>()
                // The two child coroutines run concurrently, and each fills only its own list.
                val recentlyViewedJob = launch {
                    val values = safeGetRecentlyViewed()
                    recentlyViewed.addAll(values)
                }
                val recentlySearchedJob = launch {
                    val values = safeGetRecentlySearched()
                    recentlySearched.addAll(values)
                }
                // Both joins are needed because without them Idle would be published before the
                // lists are filled.
                recentlyViewedJob.join()
                recentlySearchedJob.join()

                mutableState.value = ProductListingState.Idle(recentlyViewed, recentlySearched)
            }


        }
    }

    /**
     * Success gives its data. Failure is logged, and Failure and NullOrEmpty both give an empty
     * list, so Initialize still reaches Idle on these results.
     */
    private suspend fun safeGetRecentlySearched(): List<String> {
        val resultData = viewModelScope.async {
            repository.getRecentlySearchedList()
        }.await()
        return when (resultData) {
            is PeapodResult.Success -> resultData.data
            is PeapodResult.Failure -> {
                Timber.tag("ProductSearches")
                    .i("Recent Search error: ${resultData.error.message.nullSafeString()} ")
                emptyList()
            }
            is PeapodResult.NullOrEmpty -> {
                emptyList()
            }
        }
    }

    /**
     * This maps results the same way as safeGetRecentlySearched, but calls the repository directly
     * in the caller's coroutine.
     */
    private suspend fun safeGetRecentlyViewed(): List<RecentlyViewedItem> {
        return when (val result = repository.getRecentlyViewedList()) {
            is PeapodResult.Success -> result.data
            is PeapodResult.Failure -> {
                Timber.tag("ProductSearches")
                    .i("Recent View error: ${result.error.message.nullSafeString()} ")
                emptyList()
            }
            is PeapodResult.NullOrEmpty -> {
                emptyList()
            }
        }
    }
}
