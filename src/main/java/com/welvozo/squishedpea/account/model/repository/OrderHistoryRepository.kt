/*
 * Fetches a user's completed orders on the injected dispatcher, delegating the query to the remote
 * data source and returning its result without change.
 */
package com.welvozo.squishedpea.account.model.repository

import com.welvozo.squishedpea.account.model.datasource.OrderHistoryRemoteDataSource
import com.welvozo.squishedpea.type.OrderHistoryFilter
import com.welvozo.squishedpea.type.OrderHistorySort
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class OrderHistoryRepository(private val orderHistoryRemoteDataSource: OrderHistoryRemoteDataSource, private val dispatcher: CoroutineDispatcher) {

    /**
     * The filter list may contain null entries and is forwarded as given; sortBy must always be
     * supplied.
     */
    suspend fun getCompletedOrders(userId: String, filters: List<OrderHistoryFilter?>, sortBy: OrderHistorySort) =
        withContext(dispatcher) {
            orderHistoryRemoteDataSource.getCompletedOrders(userId, filters, sortBy)
        }
}
