/*
 * Holds a MemStore for the global web view and defines no operations.
 */
package com.welvozo.squishedpea.globalwebview.datasource.local

import com.welvozo.squishedpea.utils.MemStore

class GlobalWebViewLocalDataSource(val memoryStore: MemStore) {

}
