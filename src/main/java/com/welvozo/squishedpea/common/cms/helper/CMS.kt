/*
 * Keeps the latest CMS resource bundle and republishes it. At construction it starts two
 * coroutines. One refetches for the user's store on every user update. The other collects the
 * repository's bundles into resourceBundle, user and bundleFlow. Fetches run only when the query
 * input changed or the cache timeout has passed.
 */
package com.welvozo.squishedpea.common.cms.helper

import com.welvozo.squishedpea.common.cms.data.CMSRepository
import com.welvozo.squishedpea.common.cms.data.datasource.CMSQueryInput
import com.welvozo.squishedpea.common.cms.data.model.CMSResourceBundleData
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.utils.extension.compare
import com.welvozo.squishedpea.utils.extension.toComparable

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.abs

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class CMS @Inject
constructor(
    private val repository: CMSRepository, private val user: User, dispatcher: CoroutineDispatcher
) {

    // Guards against overlapping fetches: a user update that arrives while a fetch is suspended is
    // dropped, not queued.
    private var fetching: Boolean = false
    /**
     * Get cached result
     */
    var resourceBundle = CMSResourceBundleData()
        private set

    // Replay 1 gives new collectors the current bundle at once, and DROP_OLDEST with no extra
    // buffer lets tryEmit replace it without suspending.
    private val mutableBundleFlow = MutableSharedFlow<CMSResourceBundleData>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val bundleFlow = mutableBundleFlow.asSharedFlow()

    private val queryInputs = mutableMapOf<String, CMSQueryInput>()

    private suspend fun fetchCMSDetails() {
        if (!fetching) {
            fetching = true
            val queryInput = CMSQueryInput(user.storeId)
            getCMSResourceBundle(queryInput)
            fetching = false
        }
    }

    suspend fun getCMSResourceBundle(queryInput: CMSQueryInput) {
        // The enclosing method's name is used as the cache key
        val methodName = object {}.javaClass.enclosingMethod?.name.orEmpty()
        val data = queryInputs.getOrDefault(methodName, CMSQueryInput())
        val timeCheck =
            abs(data.lastUpdatedOn - System.currentTimeMillis()) >= cacheTimeout
        val result = queryInput.compare(data.toComparable(), null)

        if (!data.fetchDataInProgress && (result.changed || timeCheck)) {
            data.fetchDataInProgress = true

            repository.getCmsWithMessageKeyAndText(queryInput)

            // The timestamp is taken after the fetch returns, so the timeout counts from
            // completion.
            queryInput.lastUpdatedOn = System.currentTimeMillis()
            data.fetchDataInProgress = false
            queryInputs[methodName] = queryInput
        }
    }

    // Constructor
    init {
        // SupervisorJob keeps one collector's failure from cancelling the other.
        CoroutineScope(dispatcher + SupervisorJob()).launch {

            launch {
                user.updateFlow.collect {
                    fetchCMSDetails()
                }
            }
            launch {
                repository.resourceBundle.collect {
                    // Bundles without locker store numbers leave user.cmsBundle unchanged but
                    // still update resourceBundle.
                    if (it.cncLockerStoreNumbers.isNotEmpty()) {
                        user.cmsBundle = it
                    }
                    resourceBundle = it
                    mutableBundleFlow.tryEmit(it)
                }
            }
        }
    }

    companion object {
        /**
         * 15 minutes is 900000 milliseconds.
         */
        private val cacheTimeout = TimeUnit.MINUTES.toMillis(15)
    }
}
