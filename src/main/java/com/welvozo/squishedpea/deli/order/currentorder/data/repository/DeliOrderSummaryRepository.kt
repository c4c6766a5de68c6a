/*
 * Reads order-summary inputs from local storage: cart items come from the LocalDatabase cart DAO,
 * and the selected store comes from a JSON string in SharedPreferences. Each method runs its read
 * on the injected dispatcher through withContext, so the caller suspends until the read finishes.
 */
package com.welvozo.squishedpea.deli.order.currentorder.data.repository

import com.google.gson.Gson
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartItem
import com.welvozo.squishedpea.deli.model.dataclass.Store
import com.welvozo.squishedpea.login.helper.User

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeliOrderSummaryRepository(
    private val remoteDataSource: DeliOrderSummaryRemoteDataSource,
    val localDataSource: DeliOrderSummaryLocalDataSource,
    private val user: User,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Returns every row the cart DAO gives back and does no filtering or mapping.
     */
    suspend fun getAllItemsInCart(): List<DeliCartItem> = withContext(dispatcher) {
        val items = localDataSource.db.deliCartDao().getAllItems()
        items
    }

    suspend fun getSelectedStore(): Store? = withContext(dispatcher) {
        // When the key is absent, getString returns null, and Gson's fromJson returns null for
        // null input, so the result is a null Store rather than an exception.
        val jsonStore = localDataSource.sharedPreferences.getString("UserSelectedStore", null)

        Gson().fromJson(jsonStore, Store::class.java)
    }

    suspend fun getSelectedStoreNum(): String? = withContext(dispatcher) {
        val jsonStore = localDataSource.sharedPreferences.getString("UserSelectedStore", null)
        // Repeats the parse from getSelectedStore instead of calling it, so both methods must
        // change together if the key or format changes. Malformed JSON makes fromJson throw.
        val store = Gson().fromJson(jsonStore, Store::class.java)

        // The ?. operator yields null when no store has been saved.
        store?.storeNumber
    }

}
