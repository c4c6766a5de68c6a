/*
 * Injectable holder that takes an Apollo GraphQL client but declares no members.
 */
package com.welvozo.squishedpea.deli.cart.data.remote

import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

class DeliCartRemoteDataSource @Inject constructor(serverClient: ApolloClient)
