/*
 * Fetches CMS message key and text pairs through the data source on the given dispatcher. It folds
 * the pairs into one JSON object and maps that object with Gson to a resource bundle. The bundle
 * is both returned and pushed to a replaying shared flow, so resourceBundle collectors get the
 * latest bundle, including an empty one on a blank location id or a failed fetch.
 */
package com.welvozo.squishedpea.common.cms.data

import com.google.gson.Gson
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.common.cms.data.datasource.CMSDataSource
import com.welvozo.squishedpea.common.cms.data.datasource.CMSQueryInput
import com.welvozo.squishedpea.common.cms.data.model.CMSResourceBundleData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONObject

open class CMSRepository(
    private val cmsDataSource: CMSDataSource,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Replay of one with DROP_OLDEST lets tryEmit succeed without suspending, and late collectors
     * see only the most recent bundle.
     */
    private val mutableResourceBundle = MutableSharedFlow<CMSResourceBundleData>(
        1, 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val resourceBundle: SharedFlow<CMSResourceBundleData> = mutableResourceBundle.asSharedFlow()

    open suspend fun getCmsWithMessageKeyAndText(
        cmsQueryInput: CMSQueryInput
    ) = withContext(dispatcher) {
        // An empty location id skips the network call but still emits an empty bundle so that
        // collectors are updated.
        if (cmsQueryInput.serviceLocationId.isEmpty()) return@withContext CMSResourceBundleData()
            .also { mutableResourceBundle.tryEmit(it) }

        when (val result = cmsDataSource.getCmsWithMessageKeyAndText(cmsQueryInput)) {
            is PeapodResult.Success -> {

                val jsonObject = JSONObject()
                result.data.forEach {
                    // Null parts or fields become an empty key or text, and a repeated key
                    // overwrites the earlier value, so the last one wins.
                    jsonObject.put(it?.messageKey ?: "", it?.messageText ?: "")
                }

                Gson().fromJson(
                    jsonObject.toString(),
                    CMSResourceBundleData::class.java
                )
            }
            else -> CMSResourceBundleData() //Empty/Null/Error
        }.also { mutableResourceBundle.tryEmit(it) }

    }

}
