package com.welvozo.squishedpea.cart.view.adapter

import java.util.LinkedList

// Queue of adapter positions that ignores duplicate entries.
internal class RecoverQueue : LinkedList<Int>() {

    /**
     * Returns false without adding when the position is already queued.
     */
    fun addUnique(i: Int): Boolean {
        return if (contains(i)) {
            false
        } else {
            super.add(i)
        }
    }

    /**
     * Routes plain add through the duplicate check.
     */
    override fun add(element: Int): Boolean {
        return addUnique(element)
    }
}
