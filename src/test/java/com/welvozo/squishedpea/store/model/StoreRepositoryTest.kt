package com.welvozo.squishedpea.store.model

import com.apollographql.apollo.ApolloClient
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.application.network.backendUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.BackendServer

// Finding a store by zip code and by store number through the store search's repository, against the stand-in back end.
class StoreRepositoryTest {
    private fun repository(): StoreRepository {
        BackendServer.start()
        val client = ApolloClient.builder().serverUrl(backendUrl("https://core.grocer.example/prod/apollo/graphql")).build()
        return StoreRepository(StoreSearchRemoteDataSource(client), Dispatchers.IO)
    }

    @Test
    fun storesAreFoundByZipCode() = runBlocking {
        val stores = repository().getStores("01020", "P").orEmpty().mapNotNull { it?.location }
        assertEquals(listOf("Grocer Riverside"), stores.map { it.name })
        assertEquals("5002", stores.single().id.toString())
    }

    @Test
    fun aStoreNumberIsLookedUpAndAnUnknownOneIsEmpty() = runBlocking {
        val found = repository().getStoreByNumber("0101")
        assertTrue(found is PeapodResult.Success)
        assertEquals("0101", (found as PeapodResult.Success).data.storeNumber)

        assertEquals(PeapodResult.NullOrEmpty, repository().getStoreByNumber("9999"))
        assertTrue(repository().getStores("99999", "P").isNullOrEmpty())
    }
}
