/*
 * Loads site-wide settings from SiteConfigRemoteDataSource into four late-initialized properties
 * and forwards per-store attribute lookups. Code that reads brand, config, domain or feature needs
 * fetchSiteConfig to have succeeded first, and isInitialized reports whether it has. Both remote
 * calls run on the injected dispatcher.
 */
package com.welvozo.squishedpea.siteconfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welvozo.squishedpea.GetSiteConfigStoreByAttributeQuery.SiteConfigStoreAttribute
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.application.data.datasource.SiteConfigRemoteDataSource
import com.welvozo.squishedpea.application.di.IoDispatcher

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores all the configuration field values i.e. site config brand, config, feature, domain, isFlybuyEnabled etc
 * */
@Singleton
class SiteConfig @Inject constructor(
    private val siteConfigRemoteDataSource: SiteConfigRemoteDataSource,
    @IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Assigned only by fetchSiteConfig; reading it before a successful fetch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var brand: Brand
        private set
    lateinit var config: Config
        private set
    lateinit var domain: Domain
        private set
    lateinit var feature: Feature
        private set

    private val _flyBuyEnabled = MutableLiveData<SiteConfigStoreAttribute>()
    /**
     * The same object upcast to read-only LiveData, so observers cannot post values.
     */
    val flyBuyEnabled = _flyBuyEnabled as LiveData<SiteConfigStoreAttribute>

    /**
     * On success it assigns all four properties from the nested response. Any other result throws
     * before any assignment, so values from an earlier fetch stay in place.
     */
    suspend fun fetchSiteConfig() = withContext(dispatcher) {
        when (val result = siteConfigRemoteDataSource.getSiteConfig()) {
            is PeapodResult.Success -> {
                brand = result.data.data.siteConfig.brand
                config = result.data.data.siteConfig.config
                domain = result.data.data.siteConfig.domain
                feature = result.data.data.siteConfig.feature
            }

            else -> {
                throw RuntimeException("Failed to load site config parameters")
            }
        }
    }

    suspend fun getSiteConfigStoreByAttribute(
        storeByNumber: String,
        attributeName: String
    ): PeapodResult<SiteConfigStoreAttribute> = withContext(dispatcher) {
        // Empty arguments return NullOrEmpty without a remote call; a single space still passes
        // this check.
        if (storeByNumber.isNotEmpty() && attributeName.isNotEmpty()){
            return@withContext siteConfigRemoteDataSource.getSiteConfigStoreByAttribute(storeByNumber, attributeName)
        } else {
            return@withContext PeapodResult.NullOrEmpty
        }
    }

    /**
     * True only after all four properties are set, which fetchSiteConfig does together on success.
     */
    fun isInitialized() = ::brand.isInitialized &&
            ::config.isInitialized &&
            ::domain.isInitialized &&
            ::feature.isInitialized

}
