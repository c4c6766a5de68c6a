/*
 * Default environment names for QA, production and staging, kept as compile-time constants.
 */
package com.welvozo.squishedpea.application.network

object Environments {
    const val DEFAULT_QA = "qa06"
    const val DEFAULT_PROD = "prod"
    const val DEFAULT_STAGING = "alpha1"
}
