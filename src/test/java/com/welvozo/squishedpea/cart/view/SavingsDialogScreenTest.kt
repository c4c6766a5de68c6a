package com.welvozo.squishedpea.cart.view

import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.AddNormalPromoCodeMutation
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.cart.data.datasource.CartRemoteDataSource
import com.welvozo.squishedpea.type.CartItem
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.newUserToken
import com.welvozo.squishedpea.view.startedMainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import server.BackendServer

// The cart's savings dialog in the started app: a new user's cart with a promo code applied lists the promotion.
@RunWith(AppHostTestRunner::class)
class SavingsDialogScreenTest {

    @Test
    fun theSavingsDialogListsTheAppliedPromotion() {
        BackendServer.start()
        val token = newUserToken()
        val basketId = BackendServer.store.session(token).basketId
        val apollo = ApolloClient.builder().serverUrl(backendUrl("https://core.grocer.example/prod/apollo/graphql")).okHttpClient(OkHttpClient()).build()
        runBlocking {
            CartRemoteDataSource(apollo).updateCartItems(basketId, listOf(CartItem("2002", 3)))
            apollo.mutate(AddNormalPromoCodeMutation(Input.fromNullable("SAVE5"), Input.fromNullable(basketId))).await()
        }
        val activity = startedMainActivity { token }

        activity.navController.navigate(R.id.savingsDialogFragment)
        idleUntil { (activity.navController.currentDestination?.id == R.id.savingsDialogFragment) }
        val list = { (activity.supportFragmentManager.findFragmentById(R.id.main_content)!!.childFragmentManager.fragments
            .firstNotNullOfOrNull { it as? SavingsDialogFragment })?.view?.findViewById<RecyclerView>(R.id.rv_savings_promotions) }
        idleUntil { (list()?.childCount ?: 0) > 0 }
        assertEquals(1, list()?.childCount)
    }
}
