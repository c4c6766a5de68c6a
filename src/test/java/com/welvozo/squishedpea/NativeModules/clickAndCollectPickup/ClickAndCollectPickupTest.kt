package com.welvozo.squishedpea.NativeModules.clickAndCollectPickup

import android.app.Application
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.radiusnetworks.flybuy.sdk.ConfigOptions
import com.radiusnetworks.flybuy.sdk.FlyBuyCore
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// curbside check-in through the app's React Native bridge, on the SDK stand-in
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickAndCollectPickupTest {

    @Test
    fun orderIsMarkedOnItsWayByItsPush() {
        val app = RuntimeEnvironment.getApplication()
        FlyBuyCore.configure(app, ConfigOptions.Builder("app-key").build())
        val module = ClickAndCollectPickup(ReactApplicationContext(app))
        val resolved = mutableListOf<Any?>()
        // a promise settles once
        fun promise() = PromiseImpl(Callback { resolved += it.firstOrNull() }, Callback { throw AssertionError(it.joinToString()) })

        module.createCustomer("Ann Lee", "red", "sedan", promise())
        module.createOrder(12, "P-1001", promise())
        val order = resolved.last() as Order
        module.onMessageReceived(
            JavaOnlyMap.of("message_source", "flybuy", "order_id", order.id.toString(), "customer_state", "en_route"), promise()
        )

        assertEquals(true, resolved.last())
        val open = FlyBuyCore.orders.open.single { it.id == order.id }
        assertEquals("P-1001", open.partnerIdentifier)
        assertEquals("en_route", open.customerState)
    }
}
