/*
 * Wraps the deli cart's local storage in suspend functions, each running its DAO or preference
 * call inside withContext on the injected dispatcher so that blocking work leaves the caller's
 * thread. Cart rows go through DeliCartDao from LocalDatabase, and the store address comes from
 * JSON saved in shared preferences.
 */
package com.welvozo.squishedpea.deli.cart.data.repository

import com.google.gson.Gson
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartItem
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartLocalDataSource
import com.welvozo.squishedpea.deli.cart.data.remote.DeliCartRemoteDataSource
import com.welvozo.squishedpea.deli.model.dataclass.Store
import com.welvozo.squishedpea.login.helper.User
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeliCartRepository @Inject constructor(
    remoteDataSource: DeliCartRemoteDataSource,
    private val localData: DeliCartLocalDataSource,
    user: User,
    private val dispatcher: CoroutineDispatcher
) {
    //Local Database Actions

    suspend fun addToCartDB(item: DeliCartItem) = withContext(dispatcher) {
        // Because of the REPLACE conflict strategy, an item whose uId is already stored overwrites
        // that row instead of failing.
        localData.db.deliCartDao().insertItems(item)
    }

    suspend fun delete(item: DeliCartItem) = withContext(dispatcher) {
        localData.db.deliCartDao().deleteItems(item)
    }

    suspend fun getAllItemsInCart(): List<DeliCartItem> = withContext(dispatcher) {
        return@withContext localData.db.deliCartDao().getAllItems()
    }

    suspend fun clearCart() = withContext(dispatcher) {
        localData.db.deliCartDao().clear()
    }

    /**
     * Matches on the string id column rather than uId, and returns null when no row has that id.
     */
    suspend fun getItemDetailByIdInDb(productId: String): DeliCartItem? =
        withContext(dispatcher) {
            return@withContext localData.db.deliCartDao()
                .getItemById(productId)
        }

    suspend fun getSelectedStoreAddress(): String? = withContext(dispatcher) {
        val data = localData.sharedPreferences.getString("UserSelectedStore", null)
        // A missing preference key gives null, and Gson returns null for null input, so the result
        // is null when no store was saved.
        val store = Gson().fromJson<Store>(data, Store::class.java)
        return@withContext store?.address1
    }
}
