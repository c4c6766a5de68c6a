package com.welvozo.squishedpea.registration

import com.apollographql.apollo.ApolloClient
import com.welvozo.squishedpea.account.model.datasource.NotificationSettingsRemoteDataSource
import com.welvozo.squishedpea.account.model.datasource.UpdateLoyaltyRemoteDataSource
import com.welvozo.squishedpea.account.model.datasource.UserAccountRemoteDataSource
import com.welvozo.squishedpea.account.model.repository.NotificationSettingsRepository
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.registration.model.datasource.CreateAccountRemoteDataSource
import com.welvozo.squishedpea.registration.model.datasource.LoyaltyCardRemoteDataSource
import com.welvozo.squishedpea.type.CommunicationInput
import com.welvozo.squishedpea.type.CommunicationTypes
import com.welvozo.squishedpea.type.Mode
import com.apollographql.apollo.api.Input
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import server.BackendServer
import java.util.UUID

// Sign-up, loyalty card and communication preferences through the part's data sources against the stand-in back end.
class AccountJobsTest {
    /** An Apollo client whose requests carry one session's token, as the app's token interceptor does. */
    private fun client(token: String = "T" + UUID.randomUUID()) = ApolloClient.builder()
        .serverUrl(backendUrl("https://core.grocer.example/prod/apollo/graphql"))
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", token).build())
        }.build())
        .build()

    @Test
    fun signUpGetsANewCardAndRefusesATakenEmail() = runBlocking {
        BackendServer.start()
        val apollo = client()
        val email = "new" + UUID.randomUUID().toString().take(6) + "@example.com"
        val accounts = CreateAccountRemoteDataSource(apollo)

        assertTrue(accounts.createCredentialsV2(email, "Grocer123!") is PeapodResult.Success)
        assertEquals("LOYALTY_EMAIL_UNIQUE", accounts.loyaltyEmailLookuUp(email)?.code)
        val cards = LoyaltyCardRemoteDataSource(apollo)
        val allocated = cards.allocateLoyaltyCard("Ann", "Lee", "1 Elm St", "", "Springfield", "MA", "01101", "4135550100", email, true)
        assertEquals("LOYALTY_CARD_ALLOCATED", allocated?.allocateLoyaltyCard?.result)
        assertEquals("LOYALTY_EMAIL_NOT_UNIQUE", accounts.loyaltyEmailLookuUp(email)?.code)

        val taken = accounts.createCredentialsV2("jane@example.com", "Grocer123!")
        assertEquals("USER_EMAIL_IN_USE", (taken as PeapodResult.Failure).error.message)
    }

    @Test
    fun linkingNeedsTheHoldersLastName() = runBlocking {
        BackendServer.start()
        val apollo = client()
        CreateAccountRemoteDataSource(apollo).createCredentialsV2("link" + UUID.randomUUID().toString().take(6) + "@example.com", "Grocer123!")
        val cards = LoyaltyCardRemoteDataSource(apollo)

        assertNull(cards.linkLoyaltyCard("Smith", "44001234567890"))
        assertEquals("44001234567890", cards.linkLoyaltyCard("Shopper", "44001234567890")?.cardNumber)
    }

    @Test
    fun loyaltyAccountEditIsReadBackAndAnUnknownCardIsRefused() = runBlocking {
        BackendServer.start()
        val apollo = client()
        val updates = UpdateLoyaltyRemoteDataSource(apollo)
        val edited = updates.updateLoyaltyAccount("44001234567890", "jane@example.com", "Jane", "Shopper",
            "12 Market Street", "Apt 4", "Springfield", "MA", "01101", "")
        assertTrue(edited is PeapodResult.Success)
        val address = UserAccountRemoteDataSource(apollo).getLoyaltyProfile("44001234567890")?.loyaltyProfile?.address
        assertEquals("Apt 4", address?.addressLine2)

        val unknown = updates.updateLoyaltyAccount("40000000000000", "x@example.com", "X", "Y", "1 A St", "", "B", "MA", "01101", "")
        assertTrue(unknown is PeapodResult.Failure)
    }

    @Test
    fun savedCommunicationPreferencesComeBack() = runBlocking {

        BackendServer.start()
        val repository = NotificationSettingsRepository(NotificationSettingsRemoteDataSource(client()), Dispatchers.IO)
        val saved = repository.updateEmailAndTextSettings("44001234567890", listOf(
            CommunicationTypes(CommunicationInput.ORDER_ALERTS, true, Mode.PHONE, Input.optional("4135550199")),
            CommunicationTypes(CommunicationInput.MARKETING_SUBSCRIPTION, false, Mode.EMAIL, Input.absent())))
        assertTrue(saved is PeapodResult.Success)

        val settings = (repository.getEmailAndTextSettings("44001234567890") as PeapodResult.Success).data.orEmpty()
        val alerts = settings.mapNotNull { it?.asPhoneAlertSubscription }.first { it.name == CommunicationInput.ORDER_ALERTS }
        assertEquals(true, alerts.active)
        assertEquals("4135550199", alerts.primaryPhone)
        assertEquals(false, settings.mapNotNull { it?.asEmailAlertSubscription }.first { it.name == CommunicationInput.MARKETING_SUBSCRIPTION }.active)
    }
}
