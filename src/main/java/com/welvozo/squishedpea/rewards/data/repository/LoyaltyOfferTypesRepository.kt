/*
 * Gathers loyalty data for the current user: the special offers list, activation of one special
 * offer, and the rewards balance. Each call reads its identifiers from the injected User when it
 * runs, so it sees the latest profile, and runs on the injected dispatcher. Only the balance path
 * adds checks of its own.
 */
package com.welvozo.squishedpea.rewards.data.repository

import com.welvozo.squishedpea.GetRewardsInfoQuery
import com.welvozo.squishedpea.RedeemLoyaltySpecialOfferMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.rewards.data.model.RewardsRemoteDataSource
import com.welvozo.squishedpea.rewards.data.remotedatasource.RewardsLoyaltyOfferData
import com.welvozo.squishedpea.rewards.data.remotedatasource.SpecialOffersRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LoyaltyOfferTypesRepository(
    private val specialOffersRemoteDataSource: SpecialOffersRemoteDataSource,
    private val rewardsRemoteDataSource: RewardsRemoteDataSource,
    private val user: User,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun getSpecialOffer(): PeapodResult<List<RewardsLoyaltyOfferData>> =
        withContext(dispatcher) {
            with(user) {
                val cardNumber = loyaltyId
                // A missing profile or current order id still sends the request, with an empty
                // order id.
                val orderId = userProfile?.currentOrderId ?: ""
                // The right-hand storeId resolves to the user's property through the with
                // receiver, since a local cannot refer to itself in its initializer.
                val storeId = storeId
                specialOffersRemoteDataSource.getSpecialOffers(cardNumber, orderId, storeId)
            }
        }

    suspend fun activatedSpecialOffers(offerId: String): PeapodResult<RedeemLoyaltySpecialOfferMutation.RedeemLoyaltyOffer> =
        withContext(dispatcher) {
            // The offer calls use loyaltyId, while getBalance reads the card number from the
            // profile.
            specialOffersRemoteDataSource.activatedSpecialOffers(user.loyaltyId, offerId)
        }


    suspend  fun getBalance():PeapodResult<GetRewardsInfoQuery.RewardsInfo?>{
       return withContext(dispatcher){
           val userProfile = user.userProfile
           val cardNumber = userProfile?.cardNumber
           // Any null link in the chain, such as a missing refData, gives store number "0".
           val storeNumber = userProfile?.refData?.deliveryServiceLocation?.storeNumber ?: "0"
           // A null or empty card number fails at once, without a network call.
           if (cardNumber.isNullOrEmpty()) {
               PeapodResult.Failure(Exception("Card number is null or empty"))
           } else {
             val result =  rewardsRemoteDataSource.getRewardsInfo(cardNumber, storeNumber)
              when (result) {
                  is PeapodResult.Success -> {
                      // A success whose balances are null or empty, for example an empty list,
                      // becomes NullOrEmpty, so callers never get a Success without balances.
                      if (result.data.balances.isNullOrEmpty()) PeapodResult.NullOrEmpty else result
                  }

                  is PeapodResult.Failure -> result
                  PeapodResult.NullOrEmpty -> result
              }
           }
       }

    }
}
