package com.radiusnetworks.flybuy.sdk.manager

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.radiusnetworks.flybuy.sdk.FlyBuy
import com.radiusnetworks.flybuy.sdk.data.location.LocationPermissionState
import com.radiusnetworks.flybuy.sdk.data.order.open
import com.radiusnetworks.flybuy.sdk.data.order.OrderEventInfo
import com.radiusnetworks.flybuy.sdk.data.order.OrderEventType
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import com.radiusnetworks.flybuy.sdk.service.LocationService

import timber.log.Timber

/**
 * Class that is responsible for managing when we should enable the location services to retrieve
 * the user's location.
 *
 * @param context to help inform the operating system and query for current state
 */
class LocationManager(context: Context) {

  /**
   * Only the application context is held, so this manager can outlive the activity that created
   * it.
   */
  private val applicationContext = context.applicationContext
  private var orders: LiveData<List<Order>> = open(AppDatabase.getInstance(context).orderDao().allLiveData())
  /**
   * Register a listener that will be scoped to the activity and help to manage the lifecycle of the
   * location services so that we can appropriately restart when we have tasks or stop when we try
   * to minimize battery. Note that you need to call the on[started|stopped] functions for this
   * to work correctly
   */
  private val ordersObserver = Observer<List<Order>> {
    Timber.d("Orders Changed!")
    // Any emitted change triggers the check. The check reads FlyBuy.orders.open, not the list
    // passed to this observer.
    checkIfLocationShouldStartStop()
  }

  /**
   * Start the location service.
   *
   * @param context used to start the service
   */
  private fun startLocationService(context: Context) {
    context.startService(Intent(context, LocationService::class.java))
  }

  /**
   * Allow listeners to be registered
   */
  fun onActivityStarted() = orders.observeForever(ordersObserver)

  /**
   * Unregister listeners
   */
  fun onActivityStopped() {
    // observeForever has no lifecycle owner. Each onActivityStarted must be paired with this call,
    // or the observer keeps firing and keeps this instance reachable.
    orders.removeObserver(ordersObserver)
  }

  /**
   * Logic to check if we need to start the location services.
   * It is exposed here for permission changes or requirements we cannot listen to yet.
   *
   */
  fun checkIfLocationShouldStartStop() {
    val activeTasks = FlyBuy.orders.open
    val state = currentLocationPermissionState()

    // This only ever starts the service. It runs on every order change, so startService may be
    // issued repeatedly while orders stay open.
    if (state != LocationPermissionState.DENIED && activeTasks.isNotEmpty()) {
      Timber.d("Starting location service...")
      startLocationService(applicationContext)
    }
    // for a new location permission state, we are going to broadcast through the order
    // events to all related orders
    if (state != FlyBuy.lastLocationPermissionState && activeTasks.isNotEmpty()) {
      // Sends one PERMISSION_UPDATE event per open order, carrying the new state.
      activeTasks.map { order ->
        OrderEventInfo(
          order.id,
          OrderEventType.PERMISSION_UPDATE,
          null,
          null,
          null,
          null,
          null,
          null,
          state
        ).also {
          FlyBuy.orders.event(it)
        }
      }
    }
    // This is updated after broadcasting, so the comparison above sees the previous state. It is
    // also updated when no orders are open, so a change made then is never broadcast later.
    FlyBuy.lastLocationPermissionState = state
  }

  /**
   * Very android specific logic on what permissions are needed or being requested
   * Note that the use of foreground and background permission.
   *
   * @return the permission response in the abstracted manner
   */
  internal fun currentLocationPermissionState(): LocationPermissionState {
    // Before API 23, permissions are granted at install time. After that, either coarse or fine
    // location grants foreground access, and the state is DENIED only when both are missing.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      LocationPermissionState.AUTHORIZED_ALWAYS
    } else if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) !=
      PackageManager.PERMISSION_GRANTED &&
      applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) !=
      PackageManager.PERMISSION_GRANTED
    ) LocationPermissionState.DENIED
    else if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
      PackageManager.PERMISSION_GRANTED
    ) LocationPermissionState.AUTHORIZED_ALWAYS
    else LocationPermissionState.AUTHORIZED_WHEN_IN_USE
  }
}
