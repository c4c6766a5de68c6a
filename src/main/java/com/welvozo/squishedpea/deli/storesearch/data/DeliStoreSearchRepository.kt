/*
 * Runs store lookups and the saving of a chosen store on the injected dispatcher, handing the
 * query to the remote data source and the storage to that source's preferences.
 */
package com.welvozo.squishedpea.deli.storesearch.data

import com.google.gson.Gson
import com.welvozo.squishedpea.GetStoresQuery
import com.welvozo.squishedpea.deli.model.dataclass.Store
import com.welvozo.squishedpea.deli.storesearch.model.DeliStoreSearchRemoteDataSource
import com.welvozo.squishedpea.deli.utils.OnDeliSelectionStoreChangeHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeliStoreSearchRepository(private val remoteDataSource: DeliStoreSearchRemoteDataSource,private val storeChangeHelper: OnDeliSelectionStoreChangeHelper, private val dispatcher: CoroutineDispatcher){
    suspend fun getStoreInfo(storeId: String): List<GetStoresQuery.Store?> = withContext(dispatcher){
        remoteDataSource.getStoreInfo(storeId)
    }

    suspend fun saveSelectedStore(selectedStore: Store) = withContext(dispatcher){
        // The store is written as Gson JSON under "UserSelectedStore"; the helper's
        // removeRecentlyViewList runs only after that write returns.
        remoteDataSource.preferences.putString("UserSelectedStore", Gson().toJson(selectedStore))
        storeChangeHelper.removeRecentlyViewList()
    }
}
