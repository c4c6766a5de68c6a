package com.welvozo.squishedpea.application.network

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.BackendServer

// Sign-in against the stand-in back end, at the URLs the app's setting (app.backend) gives its defaults.
// The document is SecureLoginMutation's; NetworkModule's clients replace OkHttp here once they compile.
class SignInTest {
    private val client = OkHttpClient()
    private val json = "application/json".toMediaType()

    private fun post(url: String, body: JsonObject, token: String = "") = client.newCall(
        Request.Builder().url(backendUrl(url)).header("Authorization", token).post(body.toString().toRequestBody(json)).build()
    ).execute().use { it.code to JsonParser.parseString(it.body!!.string()).asJsonObject }

    private fun secureLogin(password: String) = post("https://core.grocer.example/prod/apollo/graphql", JsonObject().apply {
        addProperty("query", "mutation secureLogin(\$loginName: String!, \$password: String!) { secureLoginV2(loginName:\$loginName, password: \$password) { __typename msg cookieAdapterToken } }")
        add("variables", JsonObject().apply { addProperty("loginName", "jane@example.com"); addProperty("password", password) })
    }).second

    @Test
    fun signInChecksThePassword() {
        BackendServer.start()

        val refused = secureLogin("wrong")
        assertTrue(refused["data"].asJsonObject["secureLoginV2"].isJsonNull)
        assertEquals(401, refused["errors"].asJsonArray[0].asJsonObject["status"].asInt)
        val token = secureLogin("Grocer123!")["data"].asJsonObject["secureLoginV2"].asJsonObject["cookieAdapterToken"].asString
        val profile = post("https://core.grocer.example/prod/apollo/graphql", JsonObject().apply { addProperty("query", "query { userProfile { firstName cardNumber } }") }, token)
        assertEquals("Jane", profile.second["data"].asJsonObject["userProfile"].asJsonObject["firstName"].asString)

        val login = JsonObject().apply { addProperty("loginName", "jane@example.com"); addProperty("password", "wrong"); addProperty("serviceLocationId", "5001") }
        assertEquals(401, post("https://grocer.example/api/v2.0/user/login", login).first)
        login.addProperty("password", "Grocer123!")
        val (status, body) = post("https://grocer.example/api/v2.0/user/login", login)
        assertEquals(200, status)
        assertTrue(body["sessionId"].asString.isNotEmpty())
    }
}
