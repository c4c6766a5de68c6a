package com.welvozo.squishedpea.payment.data.model

import com.apollographql.apollo.ApolloClient
import com.google.gson.JsonObject
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.application.network.RetrofitChaseService
import com.welvozo.squishedpea.application.network.backendUrl
import java.math.BigInteger
import java.security.KeyFactory
import java.security.spec.RSAPublicKeySpec
import java.util.Base64
import javax.crypto.Cipher
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer

// Adding payment cards through the app's payment data source against the stand-in back end; the EBT card number
// travels encrypted with the key that the back end hands out, as the add-card form sends it.
class PaymentMethodRemoteDataSourceTest {
    private val graphql = "https://core.grocer.example/prod/apollo/graphql"

    private fun dataSource(): PaymentMethodRemoteDataSource {
        BackendServer.start()
        val token = OkHttpClient().newCall(Request.Builder().url(backendUrl(graphql)).post(
            """{"query":"mutation { secureLoginV2(loginName: \"jane@example.com\", password: \"Grocer123!\") { cookieAdapterToken } }"}"""
                .toRequestBody("application/json".toMediaType())
        ).build()).execute().use { Regex("\"cookieAdapterToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
        val apollo = ApolloClient.builder().serverUrl(backendUrl(graphql)).okHttpClient(
            OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build()
        ).build()
        val chase = Retrofit.Builder().baseUrl(backendUrl("https://chase.grocer.example/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(RetrofitChaseService::class.java)
        return PaymentMethodRemoteDataSource(apollo, chase)
    }

    @Test
    fun encryptedEbtCardIsAddedAndListedMasked() = runBlocking {
        val source = dataSource()
        val key = source.getEbtPublicKey()!!
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(RSAPublicKeySpec(
            BigInteger(1, Base64.getMimeDecoder().decode(key.modulus)), BigInteger(1, Base64.getMimeDecoder().decode(key.exponent))))
        val encrypted = Cipher.getInstance("RSA/ECB/PKCS1PADDING").apply { init(Cipher.ENCRYPT_MODE, publicKey) }
            .doFinal("5077190123454321".toByteArray())
        val body = JsonObject().apply {
            addProperty("bin9", "507719012")
            addProperty("keyId", key.keyId)
            addProperty("pageEncryptedCardNumber", Base64.getEncoder().encodeToString(encrypted))
        }

        val added = source.addSnapEBTCard("1001", body)
        assertTrue(added is PeapodResult.Success)
        val card = source.getPaymentMethods().orEmpty().mapNotNull { it?.asEbtCard }
            .single { it.capsId.toString() == (added as PeapodResult.Success).data }
        assertEquals("****4321", card.maskedAccountNumber)
    }

    @Test
    fun cardForAnUnknownUserFails() = runBlocking {
        val refused = dataSource().addCreditAndDebitCard("no-such-user", JsonObject().apply { addProperty("cardNumber", "4111111111111111") })
        assertTrue(refused is PeapodResult.Failure)
    }
}
