/*
 * Bundles an AuthUtility and a Gson instance that the loyalty profile repository uses to persist
 * profiles.
 */
package com.welvozo.squishedpea.rewards.model.datasource

import com.google.gson.Gson
import com.welvozo.squishedpea.utils.AuthUtility

class LoyaltyProfileLocalDataSource(
    authUtil: AuthUtility
) {
    val authUtility: AuthUtility = authUtil
    val gson: Gson = Gson()
}
