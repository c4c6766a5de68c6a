/*
 * Declares a past-order item data source that takes an Apollo client, has no body and does not
 * store the client.
 */
package com.welvozo.squishedpea.deli.pastOrder.model

import com.apollographql.apollo.ApolloClient

class DeliPastOrderItemListRemoteDataSource
constructor(serverClient: ApolloClient)
