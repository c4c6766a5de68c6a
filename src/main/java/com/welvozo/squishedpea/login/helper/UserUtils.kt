package com.welvozo.squishedpea.login.helper

import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.qualtrics.QualtricsSdkHelper
import com.welvozo.squishedpea.utils.Utility

/**
 * Holds the remote config for callers that use it.
 */
class UserUtils(val remoteConfig: RemoteConfig) {

    /**
     * Hands the freshly loaded user to the helpers that pass its data on to the third-party SDKs.
     */
    fun updateThirdPartyServices(user: User) {
        QualtricsSdkHelper.user = user
        Utility.currentUser = user
    }
}
