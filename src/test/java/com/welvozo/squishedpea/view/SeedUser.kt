package com.welvozo.squishedpea.view

import com.welvozo.squishedpea.application.network.backendUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// The stand-in server's seed user signed in: the token its sign-in answers, which the app keeps under AuthKey_Value.
fun seedUserToken(): String = OkHttpClient().newCall(Request.Builder().url(backendUrl("https://core.grocer.example/prod/apollo/graphql")).post(
    """{"query":"mutation { secureLoginV2(loginName: \"jane@example.com\", password: \"Grocer123!\") { cookieAdapterToken } }"}"""
        .toRequestBody("application/json".toMediaType())
).build()).execute().use { Regex("\"cookieAdapterToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
