package com.welvozo.squishedpea.save

import android.app.Application
import com.fenrolor.data.model.FlyerKitService
import com.fenrolor.data.remotedatasource.FenrolorRemoteDataSource
import com.fenrolor.data.repository.FenrolorRepository
import com.google.firebase.FirebaseApp
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.application.network.backendUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer

// The flyer kit client against the stand-in server: the store's publications, a publication's items, and an
// unknown item, which comes back empty rather than as a failure.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlyerKitRepositoryTest {

    @Test
    fun publicationsAndTheirItems() = runBlocking {
        BackendServer.start()
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        }
        // Built as NetworkModule's flyerKit client is.
        val service = Retrofit.Builder().baseUrl(backendUrl("https://api.fenrolor.com/flyerkit/v4.0/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(FlyerKitService::class.java)
        val repository = FenrolorRepository(FenrolorRemoteDataSource(service, RemoteConfig()), Dispatchers.IO)

        val publications = repository.getPublications() as PeapodResult.Success
        assertEquals("4001", publications.data.single().id)
        val items = repository.getItems("4001") as PeapodResult.Success
        assertEquals(listOf("Baby Spinach"), items.data.map { it.name }.take(1))
        assertEquals(3, items.data.size)
        assertSame(PeapodResult.NullOrEmpty, repository.getItem("no-such-item"))
    }
}
