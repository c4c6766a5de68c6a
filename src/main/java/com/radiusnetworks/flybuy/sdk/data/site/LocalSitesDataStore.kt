/*
 * Serves stored sites from the Room database. getAll blocks the caller until an IO-dispatcher read
 * finishes and returns a plain list, while getAllLiveData hands back the DAO's observable query
 * unchanged.
 */
package com.radiusnetworks.flybuy.sdk.data.site

import androidx.lifecycle.LiveData
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class LocalSitesDataStore(internal val db: AppDatabase) : LocalSitesRepository {

  override fun getAll(): List<Site> {
    var sites: List<Site>? = null

    // Reads the sites on the IO dispatcher and blocks until the read has finished.
    runBlocking {
      CoroutineScope(Dispatchers.IO).launch {
        sites = db.siteDao().all()
      }.join()
    }

    // sites stays null if the read never assigned it, and the caller then gets an empty list.
    return sites ?: emptyList()
  }

  override fun getAllLiveData(): LiveData<List<Site>> = db.siteDao().allLiveData()
}
