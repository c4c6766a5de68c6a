package com.welvozo.squishedpea.checkout.view

import android.app.Activity
import android.app.Application
import android.view.View
import com.apollographql.apollo.ApolloClient
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.cart.data.datasource.CartRemoteDataSource
import com.welvozo.squishedpea.type.CartItem
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer

// The checkout summary's cart preview, fed with the cart as the stand-in back end returns it: four items show, the
// rest are counted on the "more" label until the preview is expanded.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutCartItemsViewTest {

    @Test
    fun previewShowsFourItemsAndCountsTheRest() = runBlocking {
        BackendServer.start()
        val source = CartRemoteDataSource(ApolloClient.builder().serverUrl(backendUrl("https://core.grocer.example/prod/apollo/graphql"))
            .okHttpClient(OkHttpClient()).build())
        source.updateCartItems("B-preview", listOf("2001", "2002", "2003", "2101", "2102", "2103").map { CartItem(it, 1) })
        val items = source.getCartItems(true, false, "B-preview")!!.cartItems!!.filterNotNull()

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_SquishedPea)
        val view = CheckoutCartItemsView(activity)
        view.setCartItems(items)
        val more = view.findViewById<android.widget.TextView>(R.id.tv_cart_preview_more)
        assertEquals(4, view.displayedItems.size)
        assertEquals(View.VISIBLE, more.visibility)
        assertEquals("+2 more", view.getTvMoreItemsText())

        view.updateGrid(true)
        assertEquals(View.GONE, more.visibility)
        assertEquals(6, view.findViewById<android.widget.GridView>(R.id.gv_cart_preview_items).adapter.count)
    }
}
