/*
 * Turns Apollo GraphQL errors into a response code or a PeapodResult.Failure by parsing the first
 * error's serverMessage custom attribute as JSON.
 */
package com.welvozo.squishedpea.utils.extension

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.utils.nullSafeString
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

fun List<com.apollographql.apollo.api.Error>?.getResponseCode(): String{
    val serverMessage = this?.firstOrNull()?.customAttributes?.get("serverMessage").nullSafeString()
    val json = JSONObject(serverMessage)
    return json.getJSONObject("response").getString("code").nullSafeString()
}

fun List<com.apollographql.apollo.api.Error>?.toFailureResult() : PeapodResult.Failure{
    return try {
        // A null list, no first error or a missing attribute makes this cast throw, and the outer
        // catch turns that into a Failure.
        val serverMessage = this?.firstOrNull()?.customAttributes?.get("serverMessage") as String
        val json = JSONObject((serverMessage.unescapeJavaString()))

        // Tries errors[0] first, then response.errors[0], then falls back to the response object
        // itself.
        val error = try {
            json.getJSONArray("errors").getJSONObject(0)
        } catch (e: JSONException) {
            try {
                json.getJSONObject("response").getJSONArray("errors").getJSONObject(0)
            } catch(e: JSONException){
                json.getJSONObject("response")
            }
        }

        val errorCode = error?.getString("code") ?: error?.getString("message")

        if (errorCode != null) {
            PeapodResult.Failure(Exception(errorCode.nullSafeString()))
        } else {
            PeapodResult.Failure(Exception(json.nullSafeString()))
        }
    } catch (e: Exception) {
        Timber.e(e)
        // Any failure still yields a Failure whose message is the unescaped raw serverMessage, run
        // through nullSafeString.
        return PeapodResult.Failure(Exception((this?.firstOrNull()?.customAttributes?.get("serverMessage") as? String).nullSafeString().unescapeJavaString()))
    }
}
