package com.welvozo.squishedpea.listing.viewmodel

import app.config.theme.RewardsClickListener

import com.salesforce.marketingcloud.internal.m

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

import ognl.OgnlParser
import ognl.ParseException

import org.json.JSONObject

/**
 * Returns the flag's value from the packed flags int; a null result becomes a NullPointerException
 * naming the given expression.
 */
fun Flags.BooleanFlagField.getFlagChecked(flags: Int, expression: String): Boolean {
    return get(flags) ?: throw NullPointerException("$expression must not be null")
}

fun appendObjectThenString(listener: RewardsClickListener, builder: StringBuilder, suffix: String) {
    builder.append(listener.toString())
    builder.append(suffix)
}

/**
 * The value from optString is passed through m.b before being returned.
 */
fun JSONObject.optStringChecked(name: String, expression: String): String {
    val value = optString(name) ?: throw NullPointerException("$expression must not be null")
    return m.b(value)
}

/**
 * Calls u on the parser with the offset, then returns a new exception without throwing it; the
 * caller must throw it.
 */
fun parseFailure(parser: OgnlParser, offset: Int): ParseException {
    parser.u(offset)
    return ParseException()
}
