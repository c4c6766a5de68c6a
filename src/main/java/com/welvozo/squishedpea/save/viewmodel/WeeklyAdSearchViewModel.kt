/*
 * Loads the weekly ad recent-search list from the repository on viewModelScope and exposes it as
 * read-only LiveData. The search text, hint, last text and active flag are plain vars that callers
 * read and write; nothing here touches them.
 */
package com.welvozo.squishedpea.save.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.utils.nullSafeString
import kotlinx.coroutines.launch
import timber.log.Timber

class WeeklyAdSearchViewModel(private val repository: SaveRepository): ViewModel(){

    private val _recentSearches: MutableLiveData<List<String?>?> = MutableLiveData()
    val recentSearchesView: LiveData<List<String?>?> = _recentSearches
    var searchActive: Boolean = false
    var searchText: String = ""
    var searchHint: String = ""
    var lastSearchText: String = ""

    fun getRecentSearches() {
        viewModelScope.launch {
            // Starts empty, so both Failure (which is only logged) and NullOrEmpty publish an
            // empty list instead of keeping the previous value.
            var recentSearches : List<String?>? = listOf()
            when (val getRecentSearch = repository.getWeeklyAdRecentlySearchedList()) {
                is PeapodResult.Failure -> Timber.tag("WeeklyAdSearches").i("Recent WeeklyAd Search error: ${getRecentSearch.error.message.nullSafeString()} ")
                is PeapodResult.NullOrEmpty -> {}
                is PeapodResult.Success -> recentSearches = getRecentSearch.data
            }
            // Set once, after the when, so each call publishes exactly one value.
            _recentSearches.value = recentSearches
        }
    }
}
