/*
 * Holds the local database for product search and defines no methods.
 */
package com.welvozo.squishedpea.listing.data.datasource.local

import com.welvozo.squishedpea.application.database.local.LocalDatabase

class ProductSearchLocalDataSource(val database : LocalDatabase) {

}
