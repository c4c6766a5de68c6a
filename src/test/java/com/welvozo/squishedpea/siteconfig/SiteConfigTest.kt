package com.welvozo.squishedpea.siteconfig

import android.app.Application
import com.apollographql.apollo.ApolloClient
import com.welvozo.squishedpea.application.data.datasource.SiteConfigRemoteDataSource
import com.welvozo.squishedpea.application.network.backendUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer

// The start goes on only once the site config is in (AppInitViewModel): it is loaded from the back end
// through the app's operation and data source, and counts as initialised only after that.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SiteConfigTest {

    @Test
    fun siteConfigIsInitialisedOnceLoaded() = runBlocking {
        BackendServer.start()
        val apollo = ApolloClient.builder().serverUrl(backendUrl("https://core.grocer.example/prod/apollo/graphql")).build()
        val siteConfig = SiteConfig(SiteConfigRemoteDataSource(apollo), Dispatchers.IO)
        assertFalse(siteConfig.isInitialized())
        siteConfig.fetchSiteConfig()
        assertTrue(siteConfig.isInitialized())
    }
}
