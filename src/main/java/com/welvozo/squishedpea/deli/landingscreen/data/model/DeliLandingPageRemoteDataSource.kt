/*
 * Takes an Apollo GraphQL client but keeps it only as a constructor parameter, with no property or
 * member.
 */
package com.welvozo.squishedpea.deli.landingscreen.data.model

import com.apollographql.apollo.ApolloClient

class DeliLandingPageRemoteDataSource(serverClient: ApolloClient)
