package com.welvozo.squishedpea.utils

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// paged lists (coupons, offers, savings history) ask for the next page when the user nears the end
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EndlessRecyclerViewScrollListenerTest {

    // 30 loaded rows of 100 px, 5 rows on screen
    private val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 30
        }
    }

    private fun showFrom(position: Int) {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 500)
    }

    @Test
    fun nextPageIsAskedForOnceNearTheEndOfTheLoadedRows() {
        val loads = mutableListOf<Boolean>()
        val listener = object : EndlessRecyclerViewScrollListener(list.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(view: RecyclerView?, isNew: Boolean) { loads += isNew }
            override fun onScrolledBy(recyclerView: RecyclerView?, dy: Int) {}
        }
        listener.updateTotalItemCount(100)

        showFrom(0)
        listener.onScrolled(list, 0, 10)
        assertEquals(emptyList<Boolean>(), loads)

        showFrom(29)
        listener.onScrolled(list, 0, 10)
        listener.onScrolled(list, 0, 10)
        assertEquals(listOf(false), loads)
        assertEquals(1, listener.currentPage)
    }
}
