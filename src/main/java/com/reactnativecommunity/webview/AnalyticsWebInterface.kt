/*
 * Exposes two methods to JavaScript running in a web view: one logs a named event to Firebase
 * Analytics and the other sets a user property. Event parameters arrive as a JSON string and are
 * translated key by key into a Bundle, using typed puts for scalars and lists of Bundles for
 * arrays of objects. After logging, the raw JSON and the event name are passed to a client object
 * this class creates itself. The Firebase instance, view and client are created once per interface
 * object and shared by every call.
 */
package com.reactnativecommunity.webview

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// JavaScript interface that forwards analytics calls from web content to Firebase Analytics
class AnalyticsWebInterface(context: Context, rncWebView: RNCWebView) {

    private val webView = rncWebView
    private val webViewClient = RNCWebViewClient()
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Null jsonParams logs the event without parameters, while an empty string gives an empty
     * Bundle; JavaScript interface calls arrive on a background thread, not the UI thread.
     */
    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String?) {
        var params: Bundle?
        if (jsonParams != null) {
            if (TextUtils.isEmpty(jsonParams)) {
                params = Bundle()
            } else {
                params = Bundle()
                try {
                    val values = JSONObject(jsonParams)
                    for (key in values.keys()) {
                        // values[key] yields the parsed type, so JSON numbers arrive as Int, Long
                        // or Double depending on size and form; for example 3 becomes Int and 3.5
                        // becomes Double.
                        val value = values[key]
                        if (value is String) {
                            // A string under key "value" is parsed as a number; non-numeric text
                            // is kept as a string.
                            if (key == "value" && value.toDoubleOrNull() != null) {
                                params.putDouble(key, value.toDouble());
                            } else {
                                params.putString(key, value);
                            }
                        } else if (value is Int) {
                            params.putInt(key, value);
                        } else if (value is Double) {
                            params.putDouble(key, value);
                        } else if (value is Float) {
                            params.putFloat(key, value);
                        } else if (value is Long) {
                            params.putLong(key, value);
                        } else if (value is Boolean) {
                            // Booleans are stored as the strings true or false.
                            params.putString(key, value.toString());
                        } else if (value is JSONArray) {
                            // One list collects every element of this array and is put under the
                            // key again after each element, so the final put holds them all; for
                            // [{a:1},{b:2}] the key ends with two Bundles.
                            val objectArr = ArrayList<Bundle>()
                            for (i in 0 until value.length()) {
                                val currentParam = Bundle()
                                val currentObj = value[i]

                                // Bundles built for nested arrays are collected in keyArr and
                                // added to the list stored under the key.
                                if (currentObj is JSONArray) {
                                    val keyArr = ArrayList<Bundle>()
                                    for (element in 0 until currentObj.length()) {
                                        val currentElement = Bundle()
                                        // Each inner element must be an object; otherwise
                                        // getJSONObject throws and the catch below replaces all
                                        // parameters.
                                        val currentJSONObject = currentObj.getJSONObject(element)
                                        for (afterObject in currentJSONObject.keys()) {
                                            val afterObjectValue = currentJSONObject[afterObject]

                                            // Int and Double values become floats, for example 2
                                            // becomes 2.0f; anything else, including Long and
                                            // Boolean, is stored through toString.
                                            if (afterObjectValue is Int || afterObjectValue is Double) currentElement.putFloat(
                                                afterObject,
                                                (afterObjectValue as Number).toFloat()
                                            )
                                            else currentElement.putString(afterObject, afterObjectValue.toString())
                                        }
                                        keyArr.add(currentElement)
                                    }
                                    objectArr.addAll(keyArr)
                                    params.putParcelableArrayList(key, objectArr);
                                }
                                else {
                                    // A primitive element such as the 1 in [1, 2] makes
                                    // getJSONObject throw, sending control to the catch.
                                    val objectParam = value.getJSONObject(i)
                                    for (element in objectParam.keys()) {
                                        val paramObjectValue = objectParam[element]

                                        if (paramObjectValue is Int || paramObjectValue is Double) currentParam.putFloat(
                                            element,
                                            (paramObjectValue as Number).toFloat()
                                        )
                                        else currentParam.putString(element, paramObjectValue.toString())
                                    }
                                    objectArr.add(currentParam)
                                    params.putParcelableArrayList(key, objectArr);
                                }
                            }
                        } else {
                            // Value types with no branch, such as nested objects, are dropped
                            // from the Bundle.
                            Log.e("No Values", "No values for $value");
                        }
                    }
                } catch (e: JSONException) {
                    Log.e("Failed to parse JSON", e.message.toString());
                    // Keys added before the failure are discarded; the event is still logged, with
                    // an empty Bundle.
                    params = Bundle()
                }
            }
        } else {
            params = null
        }

        firebaseAnalytics.logEvent(name, params);

        // View.post runs the callback on the UI thread, after logEvent has already been called;
        // the client receives the original JSON string, not the Bundle.
        this.webView.post {
            this.webViewClient.onSendWithParams(
                jsonParams,
                name
            )
        }
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String?) {
        // Name and value are passed through unchanged, including a null value.
        firebaseAnalytics.setUserProperty(name, value)
    }
}
