/*
 * Runs app startup. startTasks first does a sequential phase (version check, then token refresh).
 * Only if that succeeds does it run four fetches in parallel, and it sets the initialized flag
 * only when all of them finish without error. Three LiveData flags report progress to observers.
 * Any failure is logged and stops startup early, so initialized stays false.
 */
package com.welvozo.squishedpea.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.common.cms.data.datasource.CMSQueryInput
import com.welvozo.squishedpea.common.cms.helper.CMS
import com.welvozo.squishedpea.globalwebview.model.repository.GlobalWebViewRepository
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.repository.LoginRepository
import com.welvozo.squishedpea.shop.helper.ShoppingList
import com.welvozo.squishedpea.siteconfig.SiteConfig
import com.welvozo.squishedpea.utils.Version
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import timber.log.Timber

class AppInitViewModel(
    private val loginRepository: LoginRepository,
    private val globalWeViewRepository: GlobalWebViewRepository,
    private val remoteConfig: RemoteConfig,
    private val siteConfig : SiteConfig,
    private val cmsHelper: CMS,
    private val user: User,
    private val shoppingList: ShoppingList
) : ViewModel() {
    private val _initialized = MutableLiveData(false)
    val initializedLiveData: MutableLiveData<Boolean> get() = _initialized

    private val _remoteConfigUpdated = MutableLiveData(false)
    val remoteConfigUpdatedLiveData: MutableLiveData<Boolean> get() = _remoteConfigUpdated

    private val _mandatoryUpdateRequired = MutableLiveData(false)
    val mandatoryUpdateRequiredLiveData: MutableLiveData<Boolean> get() = _mandatoryUpdateRequired

    /**
     * Every emission from remoteConfig's initialized flow sets this flag to true, and nothing
     * resets it; collection lasts as long as viewModelScope.
     */
    init { viewModelScope.launch {
        remoteConfig.initialized.collect {
            _remoteConfigUpdated.value = true
        }
    } }

    private suspend fun runAsyncTasks() = try {
        // The wait ends with the first failing task's exception. A fetch that returns normally but
        // leaves siteConfig uninitialized is turned into a RuntimeException here, so it also makes
        // the result false.
        awaitAll(
            viewModelScope.async { siteConfig.fetchSiteConfig().also { if (!siteConfig.isInitialized()) throw RuntimeException("Failed to initialize siteConfig") } },
            viewModelScope.async { globalWeViewRepository.fetchWebViewUrl() },
            viewModelScope.async { cmsHelper.getCMSResourceBundle(CMSQueryInput(user.storeId)) },
            viewModelScope.async { shoppingList.fetchData() },
        )
        true
    } catch (ex: CancellationException) {
        Timber.e("Error executing runAsyncTasks (awaitAll cancelled by a job): ${ex.message}")
        false
    } catch (ex: RuntimeException) {
        Timber.e("Error executing runAsyncTasks: ${ex.message}")
        false
    }

    private suspend fun runSyncTasks() = try {
        // Runs before refreshToken, so an outdated app throws here and skips the token refresh.
        checkMandatoryUpdate()
        loginRepository.refreshToken()
        true
    } catch (ex: RuntimeException) {
        Timber.e("Error executing runAsyncTasks: ${ex.message}")
        false
    }

    fun checkMandatoryUpdate() {
        val installedVersion = Version("7.30.1")
        val mandatoryUpdateVersion = Version(remoteConfig.mandatoryUpdateVersion)
        // Only a result of exactly -1 counts. For example, installed 7.30.1 against a remote
        // 7.31.0 posts true and throws, while an equal or older remote version passes.
        if (installedVersion.compareTo(mandatoryUpdateVersion) == -1){
            _mandatoryUpdateRequired.postValue(true)
            throw RuntimeException("Mandatory app update required")
        }
    }

    fun startTasks() {
        viewModelScope.launch {
            if (!runSyncTasks()) {
                Timber.e("Error executing run synchronous tasks")
                return@launch
            }

            if (!runAsyncTasks()) {
                Timber.e("Error executing run asynchronous tasks")
                return@launch
            }

            // Reached only when both phases returned true.
            _initialized.value = true
        }
    }
}
