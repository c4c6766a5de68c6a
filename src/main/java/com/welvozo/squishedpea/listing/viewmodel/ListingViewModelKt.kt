/*
 * Top-level helpers with no shared state: each acts only on its arguments or receiver. The
 * StringBuilder helpers append their values and return the builder's whole content, not just the
 * new part. The hashCombine functions compute (hashCode + seed) * multiplier in Int arithmetic, so
 * large results wrap around. Other helpers put entries into a HashMap or OpenSSLProvider, inflate
 * a layout, emit a pair to a shared flow, or always throw NullPointerException.
 */
package com.welvozo.squishedpea.listing.viewmodel

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import java.util.concurrent.Flow

import kotlinx.coroutines.flow.MutableSharedFlow

import org.conscrypt.OpenSSLProvider
import org.json.JSONObject
import org.threeten.bp.temporal.TemporalField

/**
 * A list is appended as its toString form, for example a builder holding "x=" with listOf("a",
 * null) and ';' returns "x=[a, null];". A null list appends "null".
 */
fun StringBuilder.appendListThenChar(value: List<String?>?, char: Char): String {
    append(value)
    append(char)
    return toString()
}

fun emptyAction() {}

fun noOp() {}

/**
 * Returning Nothing lets a caller use this where any type is expected.
 */
fun throwNpe(): Nothing = throw NullPointerException()

fun throwNullObject(value: Any?): Nothing = throw NullPointerException()

/**
 * Example: "ab".hashCode() is 3105, so a seed of 1 and a multiplier of 31 give 3106 * 31 = 96286.
 */
fun hashCombineString(value: String, seed: Int, multiplier: Int): Int {
    return (value.hashCode() + seed) * multiplier
}

fun hashCombineDouble(value: Double, seed: Int, multiplier: Int): Int {
    return (value.hashCode() + seed) * multiplier
}

fun hashCombineList(value: List<Any?>, seed: Int, multiplier: Int): Int {
    return (value.hashCode() + seed) * multiplier
}

/**
 * Uses the receiver's context. When attachToParent is true, LayoutInflater returns root rather
 * than the inflated view.
 */
fun RecyclerView.inflateView(resource: Int, root: RecyclerView, attachToParent: Boolean): View {
    return LayoutInflater.from(context).inflate(resource, root, attachToParent)
}

/**
 * Position 1 gives the last element. Position 0, or a position above size, is out of range and get
 * throws.
 */
fun ArrayList<*>.getFromEnd(position: Int): Any? {
    return get(size - position)
}

/**
 * tryEmit never suspends, and its Boolean result is not checked, so an emission it refuses is
 * lost.
 */
fun emitPair(a: String, b: String, flow: MutableSharedFlow<Pair<String, String>>) {
    flow.tryEmit(a to b)
}

/**
 * Example: ("page ", 2, " of ", 5) gives "page 2 of 5".
 */
fun concatFourParts(prefix: String, first: Int, middle: String, second: Int): String {
    return StringBuilder(prefix).append(first).append(middle).append(second).toString()
}

fun concatThreeParts(prefix: String, count: Int?, suffix: String): String {
    return StringBuilder(prefix).append(count).append(suffix).toString()
}

fun concatTemporalField(prefix: String, field: TemporalField?): String {
    return StringBuilder(prefix).append(field).toString()
}

fun StringBuilder.appendBooleanThenString(value: Boolean?, suffix: String): String {
    append(value)
    append(suffix)
    return toString()
}

fun StringBuilder.appendStringThenChar(value: String, char: Char): String {
    append(value)
    append(char)
    return toString()
}

fun StringBuilder.appendBooleanThenChar(value: Boolean, char: Char): String {
    append(value)
    append(char)
    return toString()
}

fun concatTwo(a: String, b: String): StringBuilder {
    return StringBuilder(a).append(b)
}

/**
 * Provider is a Hashtable, so a second key equal to the first overwrites it. The returned builder
 * is new and empty.
 */
fun OpenSSLProvider.appendPair(firstKey: String, firstValue: String, secondKey: String, secondValue: String): StringBuilder {
    put(firstKey, firstValue)
    put(secondKey, secondValue)
    return StringBuilder()
}

fun StringBuilder.appendFourValues(first: Boolean, second: String, third: Boolean, fourth: String) {
    append(first)
    append(second)
    append(third)
    append(fourth)
}

/**
 * The first pair passes its value before its key. Later puts overwrite earlier ones when keys
 * repeat.
 */
fun appendMap(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String, thirdValue: Int, thirdKey: String, fourthValue: Int, fourthKey: String) {
    map.put(firstKey, firstValue)
    map.put(secondKey, secondValue)
    map.put(thirdKey, thirdValue)
    map.put(fourthKey, fourthValue)
}

fun throwNullThrowable(error: Throwable?): Nothing = throw NullPointerException()

fun throwNullSubscription(subscription: Flow.Subscription?): Nothing = throw NullPointerException()

fun throwNullSubscriber(subscriber: Flow.Subscriber<*>?): Nothing = throw NullPointerException()

/**
 * The value stored is the builder's entire content after both appends, including any earlier text.
 */
fun StringBuilder.appendAndPut(
    first: String,
    second: String,
    provider: OpenSSLProvider,
    key: String
) {
    append(first)
    append(second)
    provider.put(key, toString())
}
