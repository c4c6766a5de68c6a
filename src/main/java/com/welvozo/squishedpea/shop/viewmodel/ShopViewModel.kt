/*
 * Loads shop aisle categories and aisle collections from the repository, publishes each as
 * LiveData state, and republishes the user whenever it signals an update. Both state holders start
 * at Loading. getCategories and getAislesCollections each launch a coroutine that replaces that
 * state with Success or Failure, and nothing sets it back to Loading. Repository items pass
 * through companion mappers, which drop entries that lack required fields and fill defaults for
 * the rest. Collection headlines that contain a brace are resolved against the site's brand
 * configuration.
 */
package com.welvozo.squishedpea.shop.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.shop.data.model.AisleCategoryItem
import com.welvozo.squishedpea.shop.data.model.AisleCollectionsItem
import com.welvozo.squishedpea.shop.data.repository.ShopRepository
import com.welvozo.squishedpea.siteconfig.SiteConfig
import kotlinx.coroutines.launch

class ShopViewModel(private val shopRepository: ShopRepository, private val user: User,private val siteConfig: SiteConfig) : ViewModel() {

    /**
     * The holder is created on first access with Loading already set, so an observer that attaches
     * before getCategories finishes sees Loading.
     */
    private val _categories: MutableLiveData<CategoryState> by lazy { MutableLiveData<CategoryState>(CategoryState.Loading) }
    val categories = _categories
    /**
     * Holds no value until updateFlow first emits.
     */
    private val mutableUserData: MutableLiveData<User> = MutableLiveData()
    val userData: MutableLiveData<User> = mutableUserData

    init {
        // The collection runs until viewModelScope is cancelled. Each emission posts the same user
        // object rather than the emitted value.
        viewModelScope.launch {
            user.updateFlow.collect {
                mutableUserData.postValue(user)
            }
        }
    }
    private val _collections by lazy { MutableLiveData<CollectionState>(CollectionState.Loading) }
    val collections = _collections

    /**
     * Each call starts a new request and keeps the previous result visible until this one
     * completes.
     */
    fun getAislesCollections() {
        viewModelScope.launch {
            when (val result = shopRepository.getAislesCollections(user.storeId)) {
                is PeapodResult.Success -> _collections.value = CollectionState.Success(result.data.mapNotNull {
                    CollectionState.mapToAisleCollectionItem(
                        it?.headlineCopy,
                        it?.contentImageLogo,
                        it?.id,
                        it?.buttonLink,
                        it?.buttonLinkType,
                        siteConfig,
                        it?.contentImageMobile ?: ""
                    )
                })
                is PeapodResult.NullOrEmpty, is PeapodResult.Failure -> _collections.value = CollectionState.Failure
            }
        }
    }

    fun getCategories() {
        viewModelScope.launch {
            when (val result = shopRepository.getTopCategories()) {
                is PeapodResult.Success -> _categories.value = CategoryState.Success(result.data.orEmpty().mapNotNull {
                    CategoryState.mapToAisleCategoryItem(
                        it?.hasChildren,
                        it?.categoryId,
                        it?.categoryTreeId,
                        it?.consumCatId,
                        it?.categoryName,
                        it?.catImageURL,
                        it?.cmsCatImageUrl,
                        it?.webCategoryUrl
                    )
                })

                is PeapodResult.NullOrEmpty, is PeapodResult.Failure -> _categories.value = CategoryState.Failure
            }
        }
    }


    sealed class CategoryState {
        class Success(val items: List<AisleCategoryItem?>) : CategoryState()

        object Loading : CategoryState()

        object Failure : CategoryState()

        companion object {
            /**
             * Returns null unless cmsCatImageUrl, categoryName and categoryTreeId are all present.
             * Other fields default: a null hasChildren gives false, null ids give 0, a null
             * catImageURL gives "", and webCategoryUrl stays nullable.
             */
            fun mapToAisleCategoryItem(
                hasChildren: Boolean?,
                categoryId: Int?,
                categoryTreeId: Int?,
                consumCatId: Int?,
                categoryName: String?,
                catImageURL: String?,
                cmsCatImageUrl: String?,
                webCategoryUrl: String?
            ): AisleCategoryItem? {
                when {
                    cmsCatImageUrl == null -> return null
                    categoryName == null -> return null
                    categoryTreeId  == null-> return null
                    else -> {
                        return AisleCategoryItem(
                            hasChildren = hasChildren ?: false,
                            categoryId = categoryId ?: 0,
                            categoryTreeId = categoryTreeId,
                            consumCatId = consumCatId ?: 0,
                            categoryName = categoryName,
                            catImageURL = catImageURL ?: "",
                            cmsCatImageUrl = cmsCatImageUrl,
                            webCategoryUrl = webCategoryUrl
                        )
                    }
                }
            }
        }
    }

    sealed class CollectionState {
        class Success(val items: List<AisleCollectionsItem>) : CollectionState()

        object Loading : CollectionState()

        object Failure : CollectionState()

        companion object {
            /**
             * Returns null unless headlineCopy, buttonLinkType and id are present;
             * contentImageLogo and buttonLink pass through even when null.
             */
            fun mapToAisleCollectionItem(
                headlineCopy: String?,
                contentImageLogo: String?,
                id: String?,
                buttonLink: String?,
                buttonLinkType: String?,
                siteConfig: SiteConfig,
                contentImageMobile: String
            ): AisleCollectionsItem? {
                when {
                    headlineCopy == null -> return null
                    buttonLinkType == null -> return null
                    id == null -> return null
                    else -> {
                        // Resolves "{{brand.key}}" placeholders against the brand configuration
                        val contentBrandCode: String = try {
                            // The brand is serialized by Gson and parsed back so its fields can be
                            // looked up by a key string. If the brand serializes to anything but
                            // an object, asJsonObject throws and the headline is kept.
                            val jsonObject = JsonParser.parseString(Gson().toJson(siteConfig.brand)).asJsonObject
                            // Any brace triggers the lookup, and the brand value replaces the
                            // whole headline. For example, "Shop {{brand.name}} now" yields the
                            // key "name now".
                            if (headlineCopy.contains("{"))
                                // Takes the text after the first dot and strips "}}";
                                // "{{brand.name}}" gives key "name". A headline without a dot, or
                                // naming a key the brand lacks, throws and is kept as it is below.
                                jsonObject.get(headlineCopy.split(".")[1].replace("}}", "")).asString
                            else headlineCopy
                        } catch (exp: Exception) {
                            // Every exception falls back to the raw headline, so a failed lookup
                            // never drops the item.
                            headlineCopy
                        }

                        // The arguments are positional: the resolved headline takes the second
                        // slot, after id.
                        return AisleCollectionsItem(
                            id,
                            contentBrandCode,
                            contentImageLogo,
                            buttonLink,
                            buttonLinkType,
                            contentImageMobile
                        )
                    }
                }
            }
        }
    }
}
