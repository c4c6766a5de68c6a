package com.welvozo.squishedpea.checkout.data.model

import android.app.Activity
import android.app.Application
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// checkout: a custom driver tip is kept as whole dollars, at most $999, and each accepted amount is reported
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DriverTipTextWatcherTest {

    @Test
    fun customTipIsCappedAtNineHundredNinetyNine() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(activity)
        activity.setContentView(field)
        val amounts = mutableListOf<Double>()
        field.addTextChangedListener(DriverTipTextWatcher(field) { amounts += it })
        field.requestFocus()

        field.setText("$12")
        assertEquals("$12", field.text.toString())
        field.setText("$1500")
        assertEquals("$999", field.text.toString())
        assertEquals(listOf(12.0, 999.0), amounts)
    }
}
