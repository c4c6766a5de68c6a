/*
 * Wraps an Apollo GraphQL client supplied by the caller and keeps it private to this class.
 */
package com.welvozo.squishedpea.deli.order.currentorder.data.model

import com.apollographql.apollo.ApolloClient

class DeliUpdateOrderRemoteDataSource(private val serverClient: ApolloClient) {
}
