package com.radiusnetworks.flybuy.sdk.di

import android.content.Context

import com.radiusnetworks.flybuy.sdk.data.customer.CustomersDataStore
import com.radiusnetworks.flybuy.sdk.data.customer.CustomersRepository
import com.radiusnetworks.flybuy.sdk.data.operations.ConfigOperation
import com.radiusnetworks.flybuy.sdk.data.operations.OrdersOperation
import com.radiusnetworks.flybuy.sdk.data.operations.RemoteOrdersOperation
import com.radiusnetworks.flybuy.sdk.data.operations.RemoteSitesOperation
import com.radiusnetworks.flybuy.sdk.data.operations.SitesOperation
import com.radiusnetworks.flybuy.sdk.data.order.LocalOrdersDataStore
import com.radiusnetworks.flybuy.sdk.data.order.LocalOrdersRepository
import com.radiusnetworks.flybuy.sdk.data.order.RemoteOrdersDataStore
import com.radiusnetworks.flybuy.sdk.data.order.RemoteOrdersRepository
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.site.LocalSitesDataStore
import com.radiusnetworks.flybuy.sdk.data.site.LocalSitesRepository
import com.radiusnetworks.flybuy.sdk.data.site.RemoteSitesDataStore
import com.radiusnetworks.flybuy.sdk.data.site.RemoteSitesRepository

/**
 * Creates the repositories and operations used by the SDK.
 *
 */
object InjectorUtils {

  /**
   * Get the customer repository backed by the local database
   *
   * @param context to Android system's environment
   * @return repository information for the customers
   */
  fun getCustomersRepository(context: Context): CustomersRepository {

    // Only the application context reaches the data stores, so these long-lived objects never keep
    // an Activity alive. The customer store gets both its DAO and that context.
    val db = AppDatabase.getInstance(context.applicationContext).customerDao()
    return CustomersDataStore(db, context.applicationContext)
  }

  /**
   * Get all the order information that we are still displaying in the application
   * This data is not retrieved from the remote backend, but instead stored locally
   *
   * @param context to Android system's environment
   * @return repository information for local orders handled by the application
   */
  fun getLocalOrdersRepository(context: Context): LocalOrdersRepository {
    // The local stores take the whole database rather than a single DAO, unlike the customer store
    // above.
    return LocalOrdersDataStore(AppDatabase.getInstance(context.applicationContext))
  }

  /**
   * Get all the order information that is held remotely by the backend
   *
   *
   * @param context to Android system's environment
   * @return repository information for synchronizing with remote orders
   */
  fun getRemoteOrdersRepository(context: Context): RemoteOrdersRepository {
    // Remote stores get no database, only the application context.
    return RemoteOrdersDataStore(context.applicationContext)
  }

  /**
   * Get the configuration operation for the SDK.
   *
   * @param context to Android system's environment
   * @return configuration operation
   */
  fun getSdkOperation(context: Context) = ConfigOperation(context)

  /**
   * Create the operation needed to monitor all the orders that are still handled
   * by flyBuy for the customer.
   *
   * @param localOrdersRepository to our local record of all remaining orders in flyBuy
   * @param remoteOrdersRepository to allow us to look for changes on the remote database
   * @return operations needed to support flows around orders
   */
  fun getOrdersOperation(
    localOrdersRepository: LocalOrdersRepository,
    remoteOrdersRepository: RemoteOrdersRepository
  ): OrdersOperation {
    // Nothing is cached in this object. Every call builds a new OrdersOperation around a new
    // RemoteOrdersOperation, so callers that need one shared instance must keep the result
    // themselves.
    return OrdersOperation(localOrdersRepository, syncOrdersOperation(remoteOrdersRepository))
  }

  /**
   * Create the operation needed to perform synchronization with remote backend
   *
   * @param remoteOrdersRepository to the orders held by the remote backend
   * @return operations for syncing to remote backend
   */
  private fun syncOrdersOperation(remoteOrdersRepository: RemoteOrdersRepository): RemoteOrdersOperation {
    // Wraps the given repository as is; each call returns a separate instance.
    return RemoteOrdersOperation(remoteOrdersRepository)
  }

  /**
   * Get all the site information that we have cached locally
   *
   * @param context to Android system's environment
   * @return repository information for venue data we have stored
   */
  fun getLocalSitesRepository(context: Context): LocalSitesRepository {
    // Same construction as the local orders store: the database instance is looked up from the
    // application context.
    return LocalSitesDataStore(AppDatabase.getInstance(context.applicationContext))
  }

  /**
   * Get all the site data that is held remotely by the backend
   *
   * @param context to Android system's environment
   * @return repository information for synchronizing with remote sites
   */
  fun getRemoteSitesRepository(context: Context): RemoteSitesRepository {
    return RemoteSitesDataStore(context.applicationContext)
  }

  /**
   * Create the operation needed to monitor all the sites that are still handled
   * by flyBuy for the customer.
   *
   * @param localSitesRepository to our local record of all sites in flyBuy
   * @param remoteSitesRepository to allow us to look for changes on the remote database
   * @return operations needed to support flows around sites
   */
  fun getSitesOperation(
    localSitesRepository: LocalSitesRepository,
    remoteSitesRepository: RemoteSitesRepository
  ): SitesOperation {
    // Mirrors getOrdersOperation. A new SitesOperation and a new RemoteSitesOperation are built on
    // every call.
    return SitesOperation(localSitesRepository, syncSitesOperation(remoteSitesRepository))
  }
  /**
   * Create the operation needed to perform synchronization with remote backend
   *
   * @param remoteSitesRepository to the sites held by the remote backend
   * @return operations for syncing to remote sites
   */
  private fun syncSitesOperation(remoteSitesRepository: RemoteSitesRepository): RemoteSitesOperation {
    // Wraps the given repository as is; each call returns a separate instance.
    return RemoteSitesOperation(remoteSitesRepository)
  }
}
