package com.welvozo.squishedpea.utils.extension

/**
 * Marks a field to be excluded.
 *
 * Target: Field level only
 * Retention: Available at runtime for reflection
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude
