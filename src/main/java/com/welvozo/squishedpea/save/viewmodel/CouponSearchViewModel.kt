/*
 * Feeds the coupon search screen two streams: categories built from coupon facets, and the
 * recent-search list. Each load runs in the view model scope and writes to a private LiveData that
 * is exposed read-only. Facet ids and names come from the facets passed in. The shop's top
 * categories are used only to find each category's image.
 */
package com.welvozo.squishedpea.save.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.GetCouponsFacetsQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.save.data.model.CouponCategoryItem
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.welvozo.squishedpea.shop.data.repository.ShopRepository
import com.welvozo.squishedpea.utils.extension.isIndexValid
import com.welvozo.squishedpea.utils.nullSafeString
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import timber.log.Timber

@ExperimentalCoroutinesApi
class CouponSearchViewModel(
    private val saveRepository: SaveRepository,
    private val shopRepository: ShopRepository
) : ViewModel() {

    private val _categoriesState = MutableLiveData<CategoryState?>()
    val categories = _categoriesState as LiveData<CategoryState?>

    private val _recentSearchesState = MutableLiveData<List<String>?>()
    val recentSearches = _recentSearchesState as LiveData<List<String>?>

    /**
     * Load categories
     * */
    fun getCategories(facetsCouponList: List<GetCouponsFacetsQuery.Facet>) {
        viewModelScope.launch {
            _categoriesState.value = CategoryState.Loading

            val categoryList = mutableListOf<CouponCategoryItem>()
            val topCategories = shopRepository.getTopCategories()

            // The facets alone are not enough: if the top categories call fails or comes back
            // empty, the whole load reports Failure rather than categories without images.
            if (topCategories is PeapodResult.Success) {

                val categoryData = topCategories.data.orEmpty()
                // Builds one category per facet, in facet order. The id is the trimmed facet id as
                // an Int, or 0 when absent; facet ids must be numeric after trimming, since toInt
                // throws otherwise. For example, " 12 " becomes 12 and takes the image of the top
                // category whose categoryTreeId is 12. With no match, the image URL is empty.
                for (facet: GetCouponsFacetsQuery.Facet in facetsCouponList) {

                    val categoryIndex =
                        categoryData.indexOfFirst { it?.categoryTreeId == facet.id?.trim()?.toInt() }

                    categoryList.add(
                        CouponCategoryItem(
                            facet.id?.trim()?.toInt() ?: 0,
                            facet.name ?: "",
                            catImageURL = if (categoryIndex.isIndexValid(categoryData))
                                categoryData[categoryIndex]?.cmsCatImageUrl
                                    ?: ""
                            else ""
                        )
                    )
                }

                _categoriesState.value = CategoryState.Success(categoryList)
            } else if (topCategories is PeapodResult.Failure || topCategories is PeapodResult.NullOrEmpty) {
                _categoriesState.value = CategoryState.Failure
            }
        }
    }

    /**
     * Empty results and failures both publish an empty list, and failures are also logged, so
     * observers get a list for these outcomes instead of an error state.
     */
    fun safeGetRecentCouponSearch() {

        viewModelScope.launch {

            when (val response = saveRepository.getRecentCouponSearchList()) {
                is PeapodResult.NullOrEmpty -> {
                    _recentSearchesState.value = listOf()
                }
                is PeapodResult.Success -> {
                    _recentSearchesState.value = response.data
                }
                is PeapodResult.Failure -> {
                    Timber.tag("CouponSearches").i("Recent Search error: ${response.error.message.nullSafeString()} ")

                    _recentSearchesState.value = listOf()
                }
            }
        }
    }
}
