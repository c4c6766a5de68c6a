/*
 * Keeps a calendar whose time is set once, at construction, from ServerTimeFormatter.parse, and
 * passes the tab position from a confirmation-screen back press to observers through LiveData.
 */
package com.welvozo.squishedpea.deli.order.orderconfirmation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvozo.squishedpea.deli.utils.ServerTimeFormatter
import java.util.Calendar
import javax.inject.Inject

class DeliOrderConfirmationViewModel
@Inject
constructor(

) : ViewModel() {

    val calendar = Calendar.getInstance()

    init {
        val date = ServerTimeFormatter.parse("");

        calendar.time = date
    }

    /** Tab position asked for by a back press on the confirmation screen. */
    val backPressedPosition = MutableLiveData<Int>()

    // This sets the value directly, so it must be called on the main thread, and active observers
    // get each new position.
    fun onBackPressed(position: Int) {
        backPressedPosition.value = position
    }
}
