/*
 * Joins with commas the names of Product.Flags properties whose value, read by reflection, is
 * true; false, null or non-Boolean values are skipped, and no true flag gives "".
 */
package com.welvozo.squishedpea.utils.extension

import com.welvozo.squishedpea.fragment.Product
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

@Suppress("unused")
fun Product.Flags.getEnabledFlagNames(): String {
    return Product.Flags::class.memberProperties
        .filter { flag ->
            @Suppress("UNCHECKED_CAST")
            (flag as KProperty1<Product.Flags, Boolean?>).get(this) == true
        }
        .joinToString(",") { it.name }
}
