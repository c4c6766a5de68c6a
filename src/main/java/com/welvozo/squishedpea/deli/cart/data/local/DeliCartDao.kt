/*
 * Declares the Room queries for the deli_cart_item table: a blocking read of every row, inserts
 * that overwrite rows sharing a uId, deletes matched by primary key, a full clear, a single-row
 * lookup by the id column, and a row count that Room re-emits as LiveData.
 */
package com.welvozo.squishedpea.deli.cart.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DeliCartDao {
    @Query("SELECT * FROM deli_cart_item")
    fun getAllItems(): ArrayList<DeliCartItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(vararg items: DeliCartItem)

    @Delete
    fun deleteItems(vararg items: DeliCartItem)

    @Query("DELETE FROM deli_cart_item")
    fun clear()

    @Query("Select  * FROM deli_cart_item where id == :id")
    fun getItemById(id: String): DeliCartItem?

    /**
     * LiveData query; Room re-emits the item count whenever deli_cart_item changes.
     */
    @Query("Select COUNT(uId) from deli_cart_item")
    fun observeCartItems(): LiveData<Int>
}
