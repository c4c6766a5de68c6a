/*
 * Wraps an Apollo GraphQL client supplied by the caller and keeps it private to this class.
 */
package com.welvozo.squishedpea.deli.order.currentorder.data.repository

import com.apollographql.apollo.ApolloClient

class DeliOrderSummaryRemoteDataSource(private val serverClient: ApolloClient) {
}
