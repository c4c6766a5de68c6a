/*
 * Remote product data source, injected with an Apollo GraphQL client.
 */
package com.welvozo.squishedpea.deli.product.data.remote

import com.apollographql.apollo.ApolloClient

import javax.inject.Inject

class DeliProductRemoteDataSource @Inject constructor(
    serverClient: ApolloClient
)
