/*
 * Receives calls from React Native JavaScript and turns them into work on the app's MainActivity:
 * navigation and session events, cart count and subtotal updates, service-location changes, and
 * Firebase Analytics and tracking events. Most methods cast the current activity to MainActivity.
 * Except in raiseFirebaseEvent, that cast sits outside any try block, so a missing or different
 * activity throws to the bridge instead of being caught. Cart and location posts set
 * reverseCookieRequested first, and cart actions are queued onto the UI thread through runnables
 * rather than run on the bridge thread.
 */
package com.welvozo.squishedpea.NativeModules

import android.os.Bundle
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.welvozo.squishedpea.utils.extension.jsonObjectToMap
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.ActivityDeferredAction
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.view.MainActivityRunnable
import org.json.JSONObject
import timber.log.Timber

open class RNBridgeManager(reactApplicationContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactApplicationContext) {


    override fun getName(): String = "RNBridgeManager"


    @ReactMethod
    fun raiseEvent(action: String) {
        // Unknown actions fall to the else branch and clear the back stack, like viewHome.
        // updateCart and updatePlaceOrderCart are the only actions that touch no activity.
        when(action){
            "startNewCart" -> {
                val activity = reactApplicationContext.currentActivity as MainActivity
                try {
                    // The flag is set on the bridge thread before the runnable is queued, so it is
                    // already true when MainActivityRunnable runs on the UI thread.
                    activity.cartResetPending = true
                    // Switch to the UI thread to execute the action
                    activity.runOnUiThread(MainActivityRunnable(2, activity))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "sessionExpired" -> {
                val activity = reactApplicationContext.currentActivity as MainActivity
                // Logout runs directly on the calling bridge thread, not through runOnUiThread.
                activity.getMainActivityViewModel().logout()
            }

            "viewHome" -> {
                val activity = reactApplicationContext.currentActivity as MainActivity
                activity.clearBackStack()
            }

            "updateCart" -> {
                // Nothing to do for cart updates
            }

            "viewShop" -> {
                val activity = reactApplicationContext.currentActivity as MainActivity
                activity.navigateToShop()
            }

            "updatePlaceOrderCart" -> {
                // Nothing to do for cart updates
            }

            else -> {
                val activity = reactApplicationContext.currentActivity as MainActivity
                activity.clearBackStack()
            }

        }
    }


    @ReactMethod
    fun postCartItems(items: Int) {
        // The count reaches the activity as text, so 3 becomes "3".
        val myItems = items.toString()
        val activity = reactApplicationContext.currentActivity as MainActivity
        try {
            activity.reverseCookieRequested = true
            activity.runOnUiThread(ActivityDeferredAction(activity,myItems))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    @ReactMethod
    fun postCartSubTotal(subTotal: String) {
        val activity = reactApplicationContext.currentActivity as MainActivity
        try {
            activity.reverseCookieRequested = true
            // The argument order is the reverse of postCartItems, so this call uses the
            // ActivityDeferredAction constructor that takes the subtotal string first.
            activity.runOnUiThread(ActivityDeferredAction(subTotal,activity))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    @ReactMethod
    fun postServiceLocation(userId:String, serviceLocationId:String, ppdkIdWeb:String) {
        val activity = reactApplicationContext.currentActivity as MainActivity
        try {
            activity.reverseCookieRequested = true
            // The service location changes only when userId matches the view model's user. An empty
            // ppdkIdWeb skips the cookie flush.
            if (userId == activity.getMainActivityViewModel().userCity) {
                activity.getMainActivityViewModel().updateServiceLocation(serviceLocationId)
                if (ppdkIdWeb.isNotEmpty()) {
                    activity.reverseCookieManager(ppdkIdWeb)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Emits only while a Catalyst instance is active. Otherwise the event is dropped without
     * notice.
     */
    private fun sendEvent(reactContext: ReactContext, eventName: String, params: WritableMap?) {
        if (reactContext.hasActiveCatalystInstance()) {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(eventName, params)
        }
    }


    /**
     * Expects the map to serialise to JSON with a name and a parameters object. A missing
     * parameters key makes the cast throw, and a missing name logs the event as "null". Nothing in
     * this method is caught.
     */
    @ReactMethod
    fun postRNAnalyticsEvent(data:ReadableMap)
    {
        // Fails when the current activity is not a MainActivity
        reactApplicationContext.currentActivity as MainActivity
        val itemString = data.nullSafeString()
        val json = JSONObject(itemString)
        val mapJson: Map<String, *> = jsonObjectToMap(json)
        val name = mapJson["name"].toString()
        val parameters = mapJson["parameters"] as Map<String, Any?>
        val analytics = Firebase.analytics
        val result =
            ParametersBuilder().apply {
                for (parameter in parameters) {
                    val parameterName = parameter.key
                    val parameterValue = parameter.value

                    if (parameterName == "items") {
                        // If the parameter is "items", handle it as a list
                        val parameterList = parameterValue as? List<Map<String, *>>
                        // A value for items that is not a list gives null, which orEmpty turns
                        // into an empty Bundle array, so items is still sent.
                        val bundleArray = parameterList?.map { item ->
                            Bundle().apply {
                                putString("affiliation" , item["affiliation"]?.nullSafeString())
                                putString("item_id" , item["item_id"]?.nullSafeString())
                                putString("item_name" , item["item_name"]?.nullSafeString())
                                putString("coupon" , item["coupon"]?.nullSafeString())
                                // Currency is fixed to USD whatever the item data says.
                                putString("currency", "USD")
                                putDouble("discount", item["discount"]?.nullSafeString()?.toDouble() ?: 0.0)
                                putString("index" , item["index"]?.nullSafeString())
                                putString("item_brand" , item["item_brand"]?.nullSafeString())
                                putString("item_category" , item["item_category"]?.nullSafeString())
                                putString("item_category2" , item["item_category2"]?.nullSafeString())
                                putString("item_category3" , item["item_category3"]?.nullSafeString())
                                putString("item_category4" , item["item_category4"]?.nullSafeString())
                                putString("item_category5" , item["item_category5"]?.nullSafeString())
                                putString("item_list_id" , item["item_list_id"]?.nullSafeString())
                                putString("item_list_name" , item["item_list_name"]?.nullSafeString())
                                putString("item_variant" , item["item_variant"]?.nullSafeString())
                                putString("location_id" , item["location_id"]?.nullSafeString())

                                if(item.containsKey("price"))
                                    putDouble("price" , item["price"]?.nullSafeString()?.toDouble() ?: 0.0)

                                if(item.containsKey("regularPrice"))
                                    // When an item has both keys, this later write replaces price.
                                    // For example, price 9.99 with regularPrice 12.00 sends a
                                    // price of 12.0.
                                    putDouble("price" , item["regularPrice"]?.nullSafeString()?.toDouble() ?: 0.0)

                                putInt("quantity" , item["quantity"]?.nullSafeString()?.toIntOrNull()?:0)
                            }
                        }.orEmpty().toTypedArray()
                        param("items" , bundleArray)
                    } else {

                        // Only String, Double and null values are passed on, and null becomes an
                        // empty string. Other types such as Int, Long, Boolean or nested maps are
                        // skipped.
                        if (parameterValue is String) {
                            param(parameterName, parameterValue.toString())
                        } else if (parameterValue is Double) {
                            param(parameterName, parameterValue.toDouble())
                        } else if (parameterValue == null) {
                            param(parameterName, "")
                        }
                    }
                }
            }.bundle

        analytics.logEvent(name, result)
    }

    @ReactMethod
    fun trackFirebaseScreenFromRN(screenName:String, screenClass:String)
    {
        // Fails when the current activity is not a MainActivity
        reactApplicationContext.currentActivity as MainActivity
        // Screen tracking goes through MainActivityAnalyticsHelper statically, and the cast above
        // only asserts the activity type.
        MainActivityAnalyticsHelper.trackScreenView(screenName, screenClass)
    }
    @ReactMethod
    fun raiseFirebaseEvent(parameters:String,mainEvent:String) {
        try
        {

            val itemString = parameters
            val gson = Gson()
            // Rejects payloads that are not a JSON object
            JSONObject(itemString)

            // Gson maps JSON numbers to Double and nested objects to maps, so mapData values carry
            // those types. Any parse or cast failure, including a non-MainActivity activity, is
            // only logged.
            val jsonString = gson.fromJson(itemString, Map::class.java)

            val mapData = jsonString as Map<String, Any>
            val activity = reactApplicationContext.currentActivity as MainActivity
            activity.trackAdobeEvent(mainEvent, mapData)

        }
        catch (ex:Exception)
        {
            Timber.e("error in raiseFirebaseEvent ${ex.message}")
        }
    }

}
