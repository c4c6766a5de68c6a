/*
 * Publishes the rewards earn headline from CMS. It is set once after the bundle request returns
 * and updated again on every emission of the bundle flow.
 */
package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.common.cms.data.datasource.CMSQueryInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun RewardsViewModel.getCMSResourceBundleSuspend(scope: CoroutineScope) {
    val params = CMSQueryInput(user.storeId)

    // Keeps the headline in sync with later bundle updates
    scope.launch {
        cms.bundleFlow.collect {
            // A null bundle clears the headline to an empty string.
            rewardsDataLiveData.value = it?.rewardsEarnHeadline ?: ""
        }
    }

    cms.getCMSResourceBundle(params)
    // This reads resourceBundle only after the suspending request has returned.
    rewardsDataLiveData.value =  cms.resourceBundle.rewardsEarnHeadline
}
