package com.welvozo.squishedpea.customviews

import android.app.Activity
import android.app.Application
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.welvozo.squishedpea.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// product search: the header search bar reports what the user types and submits it on Enter
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PeapodSearchBarTest {

    @Test
    fun typedQueryIsSubmittedOnEnter() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_SquishedPea)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.searchBarType, "header")
            .addAttribute(R.attr.enableSearch, "true")
            .build()
        val bar = PeapodSearchBar(activity, attrs)
        val typed = mutableListOf<String>()
        val submitted = mutableListOf<String?>()
        bar.setSearchListener {
            textChangedCallback = { typed += it.toString() }
            submitCallback = { submitted += it }
        }

        val field = bar.findViewById<AppCompatEditText>(R.id.et_search_bar)
        field.setText("milk")
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))

        assertEquals("milk", typed.last())
        assertEquals(listOf<String?>("milk"), submitted)
    }
}
