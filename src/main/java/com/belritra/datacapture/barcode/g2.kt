/*
 * Holds pixel sizes derived from fixed dp values, each wrapped in a Lazy so that it is converted
 * only on first read and then cached. Lazy from lazy { } is synchronized by default, so concurrent
 * first reads get the same value. Functions a to d unwrap four of these fields as plain Ints.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDpInt

object g2 {

    @JvmField
    val a_5: Lazy<Int> = lazy { pxFromDpInt(192) }

    @JvmField
    val b_4: Lazy<Int> = lazy { pxFromDpInt(250) }

    @JvmField
    val c_3: Lazy<Int> = lazy { pxFromDpInt(400) }

    /**
     * pxFromDp returns a Float and toInt() truncates toward zero, so 40.9 px becomes 40.
     */
    @JvmField
    val d_4: Lazy<Int> = lazy { pxFromDp(16f).toInt() }

    @JvmField
    val e_3: Lazy<Int> = lazy { pxFromDp(16f).toInt() }

    @JvmField
    val f_3: Lazy<Int> = lazy { pxFromDp(16f).toInt() }

    @JvmField
    val g_3: Lazy<Int> = lazy { pxFromDpInt(8) }

    /**
     * Kept as a Float, unlike the Int fields, so no fraction is dropped.
     */
    @JvmField
    val h_3: Lazy<Float> = lazy { pxFromDp(24f) }

    @JvmField
    val i_2: Lazy<Float> = lazy { pxFromDp(15.6f) }

    @JvmField
    val j_3: Lazy<Int> = lazy { pxFromDp(220f).toInt() }

    @JvmField
    val k_3: Lazy<Int> = lazy { pxFromDpInt(358) }

    @JvmField
    val l_3: Lazy<Int> = lazy { pxFromDpInt(64) }

    @JvmField
    val m_2: Lazy<Int> = lazy { pxFromDp(64f).toInt() }

    @JvmField
    val n_2: Lazy<Int> = lazy { pxFromDp(74f).toInt() }

    @JvmField
    val o_3: Lazy<Int> = lazy { pxFromDp(8f).toInt() }

    @JvmField
    val p_3: Lazy<Int> = lazy { pxFromDpInt(8) }

    @JvmField
    val q_2: Lazy<Int> = lazy { pxFromDpInt(21) }

    @JvmField
    val r_2: Lazy<Int> = lazy { pxFromDpInt(8) }

    /**
     * a, b, c and d return f_3, d_4, j_3 and c_3; the first call to each does the conversion.
     */
    @JvmStatic
    fun a(): Int = f_3.value

    @JvmStatic
    fun b(): Int = d_4.value

    @JvmStatic
    fun c(): Int = j_3.value

    @JvmStatic
    fun d(): Int = c_3.value
}
