package com.welvozo.squishedpea.payment.data.model

import android.app.Application
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// add card: the card number field groups digits in fours, drops other characters and reports the bare digits
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardNumberTextWatcherTest {

    @Test
    fun cardNumberIsGroupedInFoursAndReportedAsDigits() {
        val field = EditText(RuntimeEnvironment.getApplication())
        var reported = ""
        field.addTextChangedListener(CardNumberTextWatcher { reported = it })

        field.setText("4111 1111x1111111122223333")
        assertEquals("4111-1111-1111-1111-222", field.text.toString())
        assertEquals("4111111111111111222", reported)
    }
}
