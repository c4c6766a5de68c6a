package com.welvozo.squishedpea.deli.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.deli.search.data.local.DeliRecentlyViewed
import com.welvozo.squishedpea.deli.search.data.repository.DeliSearchRepository
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Deli search: the recently viewed products from the local database and the searches made here,
 * which are also kept in the database's recent-search list.
 */
class DeliSearchViewModel(private val repository: DeliSearchRepository) : ViewModel() {

    sealed class SearchState {
        object SearchClear : SearchState()
        object SearchComplete : SearchState()
        object SearchError : SearchState()
        object NoRecents : SearchState()
        object Recents : SearchState()
    }

    private val mutableState = MutableLiveData<SearchState>()
    val state: LiveData<SearchState> = mutableState

    val recentlyViewed = ArrayList<DeliRecentlyViewed>()

    val recentSearches = ArrayList<String>()

    /** True once there is a search to show; the fragment then shows the list. */
    private val mutableRecentSearchList = MutableLiveData<Boolean>()
    val recentSearchList: LiveData<Boolean> = mutableRecentSearchList

    fun loadRecentlyViewed() {
        viewModelScope.launch {
            recentlyViewed.clear()
            recentlyViewed.addAll(repository.getRecentlyViewed())
            mutableState.value = if (recentlyViewed.isEmpty()) SearchState.NoRecents else SearchState.Recents
        }
    }

    /** A blank query is ignored; a query already in the list is not added twice. */
    fun submitSearch(query: String) {
        val text = query.trim()
        if (text.isEmpty()) return
        viewModelScope.launch {
            try {
                repository.addUpdateRecentSearchList(text)
            } catch (e: Exception) {
                Timber.e(e)
                mutableState.value = SearchState.SearchError
                return@launch
            }
            if (!recentSearches.contains(text)) {
                recentSearches.add(text)
            }
            mutableRecentSearchList.value = recentSearches.isNotEmpty()
            mutableState.value = SearchState.SearchComplete
        }
    }

    fun clearSearch() {
        mutableState.value = SearchState.SearchClear
    }
}
