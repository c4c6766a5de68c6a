/*
 * Declares the local site reads: a one-off list and an observable LiveData stream.
 */
package com.radiusnetworks.flybuy.sdk.data.site

import androidx.lifecycle.LiveData
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site

internal interface LocalSitesRepository {

  fun getAll(): List<Site>
  fun getAllLiveData(): LiveData<List<Site>>
}
