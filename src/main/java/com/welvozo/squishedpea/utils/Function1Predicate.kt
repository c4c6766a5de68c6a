package com.welvozo.squishedpea.utils

import java.util.function.Predicate

/**
 * Allows the use of Kotlin lambda expressions as Java Predicates
 *
 * @param <T> the type of the input to the predicate
 */
class Function1Predicate<T> constructor(
    private val function: Function1<T, Boolean?>
) : Predicate<T> {
    override fun test(t: T): Boolean {
        // A null result from the lambda throws here instead of being taken as false.
        return function.invoke(t)!!
    }
}
