package com.welvozo.squishedpea.application.database.local

import android.app.Application
import androidx.room.Room
import com.welvozo.squishedpea.deli.search.data.local.DeliRecentSearch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Deli search: recent searches go through the app's LocalDatabase; the list shows the newest five, newest first
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDatabaseTest {

    private fun db() = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase::class.java)
        .allowMainThreadQueries().build()

    @Test
    fun deliRecentSearchesRoundTripNewestFirst() {
        val db = db()
        val dao = db.deliRecentSearchDao()
        dao.insert(DeliRecentSearch(0, "ham"), DeliRecentSearch(0, "turkey"))
        assertEquals(listOf("turkey", "ham"), dao.getAll().map { it.queryString })
        db.close()
    }

    @Test
    fun deleteOldestKeepsTheFiveNewest() {
        val db = db()
        val dao = db.deliRecentSearchDao()
        for (i in 1..7) dao.insert(DeliRecentSearch(0, "term $i"))
        dao.deleteOldest()
        val left = db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM DeliRecentSearch")
        left.moveToFirst()
        assertEquals(5, left.getInt(0))
        assertEquals("term 7", dao.getAll().first().queryString)
        db.close()
    }
}
