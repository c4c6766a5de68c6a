/*
 * Builds fixed reward details holding three expiring rewards, without any server call.
 */
package com.welvozo.squishedpea.rewards.data.remotedatasource

import com.apollographql.apollo.ApolloClient
import com.welvozo.squishedpea.rewards.data.model.ExpiringRewards
import com.welvozo.squishedpea.rewards.data.model.RewardDetails
import javax.inject.Inject

class RewardDetailsRemoteDataSource  @Inject constructor(serverClient: ApolloClient) {

    companion object {
        /**
         * Each call returns a new RewardDetails whose list keeps the entries in the order added,
         * not sorted by date.
         */
        fun getRewardDetails() = with(ArrayList<ExpiringRewards>()){
            add(ExpiringRewards("0", "01/31/23", "10"))
            add(ExpiringRewards("1", "01/15/23", "40"))
            add(ExpiringRewards("2", "01/22/23", "20"))
            RewardDetails(expiringRewards = this)
        }
    }
}
