package com.welvozo.squishedpea.deli.timeslot.data

import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

/**
 * Holds the GraphQL client for deli time slot requests; it exposes no requests yet.
 */
class DeliTimeSlotRemoteDataSource @Inject constructor(
    /** Api Client used to make request to our server.*/
    private val serverClient: ApolloClient,
) {

}
