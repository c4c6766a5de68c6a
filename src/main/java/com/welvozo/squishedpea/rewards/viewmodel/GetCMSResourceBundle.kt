package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.common.cms.data.datasource.CMSQueryInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun RewardsViewModel.getCMSResourceBundle(scope: CoroutineScope) {
    val params = CMSQueryInput(user.storeId, 126)

    // Keeps the headline in sync with later bundle updates
    scope.launch {
        cms.bundleFlow.collect {
            rewardsDataLiveData.value = it?.getRewardsEarnHeadline() ?: ""
        }
    }

    cms.loadResourceBundle(params)
    // Sets the headline straight after loading, so it does not rely on the flow emitting.
    rewardsDataLiveData.value =  cms.resourceBundle.getRewardsEarnHeadline()
}
