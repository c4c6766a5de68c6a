/*
 * Holds a flat set of site settings in a read-only data class. Every field is a String except the
 * Boolean aplusProgram, so intervals, sizes and counts arrive as text.
 */
package com.welvozo.squishedpea.siteconfig

/**
 * Equality, hashing, copy and toString all come from these nineteen constructor fields.
 */
data class Config(
    val adsUnitName: String,
    val aplusProgram: Boolean,
    val availableServiceTypes: String,
    val emailLogo: String,
    val emailTaglineThemed: String,
    val emailTaglineUnthemed: String,
    val emailTheme: String,
    val graphqlDomain: String,
    val logDomain: String,
    val logFlushInterval: String,
    val logKey: String,
    val logMaxMessageCharCount: String,
    val logMaxQueueSize: String,
    val pharmacyHipaaPdfVersion: String,
    val pharmacyNonDiscriminationPdfVersion: String,
    val queryTimeoutDuration: String,
    val queryTimeoutInterval: String,
    val siteLogo: String,
    val siteLogoForEmails: String
)
