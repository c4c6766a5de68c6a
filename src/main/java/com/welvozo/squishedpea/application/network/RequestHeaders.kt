/*
 * Holds the header names sent on GraphQL requests, so interceptors and callers spell them the same
 * way.
 */
package com.welvozo.squishedpea.application.network

object RequestHeaders {
    const val GRAPHQL_AUTHORIZATION = "Authorization"
    const val GRAPHQL_ENV = "env"
    const val GRAPHQL_BASKET_ID = "basket-id"
    const val GRAPHQL_CURRENT_ORDER_ID = "current-order-id"
    const val GRAPHQL_OPCO = "opco"
    const val GRAPHQL_SERVICE_LOCATION_ID = "service-location-id"
    /**
     * These internal names are visible only inside this module.
     */
    internal const val GRAPHQL_X_CORRELATION_ID = "X-Correlation-Id"
    internal const val GRAPHQL_USER_AGENT = "User-Agent"
    internal const val GRAPHQL_REQUEST_RETRY_COUNT = "x-apollo-request-retry-count"
}
