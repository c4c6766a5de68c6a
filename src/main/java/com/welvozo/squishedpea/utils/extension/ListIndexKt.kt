package com.welvozo.squishedpea.utils.extension

/*
 * Position checks before a list is read at a position that may have gone stale (adapters,
 * observers, view models): true when the position is within the list.
 */

@JvmName("isValidIndexOf")
fun isValidIndex(index: Int, list: List<*>?): Boolean = list != null && index in list.indices

fun Int.isValidIndex(list: List<*>?): Boolean = isValidIndex(this, list)

fun List<*>?.isValidIndex(index: Int): Boolean = isValidIndex(index, this)

fun Int.isIndexInBounds(list: List<*>?): Boolean = isValidIndex(this, list)

@JvmName("isIndexInBoundsOf")
fun isIndexInBounds(index: Int, list: List<*>?): Boolean = isValidIndex(index, list)

fun List<*>?.isIndexInRange(index: Int): Boolean = isValidIndex(index, this)

fun Int.isIndexInRange(list: List<*>?): Boolean = isValidIndex(this, list)

@JvmName("isIndexInRangeOf")
fun isIndexInRange(index: Int, list: List<*>?): Boolean = isValidIndex(index, list)

fun Int.isIndexValid(list: List<*>?): Boolean = isValidIndex(this, list)

@JvmName("isIndexValidIn")
fun isIndexValid(index: Int, list: List<*>?): Boolean = isValidIndex(index, list)

fun Int.isPositionInList(list: List<*>?): Boolean = isValidIndex(this, list)

fun Int.isPositionValid(list: List<*>?): Boolean = isValidIndex(this, list)

fun Int.isValidIndexIn(list: List<*>?): Boolean = isValidIndex(this, list)

fun isValidPosition(position: Int, list: List<*>?): Boolean = isValidIndex(position, list)
