/*
 * Declares the payment-card and EBT endpoints served through the chase-qualified Retrofit, whose
 * client adds IxbeNia processing and Chase cookies. Each method is a suspend call returning
 * Response, so non-2xx replies come back as values to inspect rather than as exceptions.
 */
package com.welvozo.squishedpea.application.network

import com.google.gson.JsonObject
import com.welvozo.squishedpea.payment.viewmodel.dataclass.EbtAccountDetailsResponse
import com.welvozo.squishedpea.payment.viewmodel.dataclass.EbtDeleteAccountDetailsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitChaseService {

    @PUT("api/v4.0/user/payment/{userId}/creditcard")
    suspend fun addCreditAndDebitCard(
        @Body params: JsonObject,
        @Path("userId") userId: String
    ): Response<JsonObject>

    @PUT("api/v4.0/user/payment/{userId}/ebt")
    suspend fun addSnapEBTCard(
        @Body params: JsonObject,
        @Path("userId") userId: String
    ): Response<JsonObject>


    /**
     * The leading "/" resolves this path from the host root and drops any path in the base URL,
     * while the v4.0 paths above, which have no leading slash, are appended to the base path. The
     * three query values are added as, for example, ?transactionId=t1&value=5.00&capsId=c1.
     */
    @PUT("/api/v6.0/user/{userId}/order/{basketId}/adjustments/ebt")
    suspend fun ebtAccountDetails(
        @Path("userId") userId: String,
        @Path("basketId") basketId: String,
        @Query("transactionId") transactionId: String,
        @Query("value") amount: String,
        @Query("capsId") capsId: String,
        @Body params: JsonObject
    ): Response<EbtAccountDetailsResponse>

    @DELETE("/api/v6.0/user/{userId}/order/{basketId}/adjustments/ebt")
    suspend fun deleteEbtAccountDetails(
        @Path("userId") userId: String,
        @Path("basketId") basketId: String
    ): Response<EbtDeleteAccountDetailsResponse>


}
