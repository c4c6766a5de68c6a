package com.welvozo.squishedpea.application

/**
 * Notification channel id and name; changing the id creates a new channel and leaves user settings
 * on the old one behind.
 */
private const val CHANNEL_ID = "Channel_SFMC"
private const val CHANNEL_NAME = "Coupons and Offers"
private const val NATIVE_ANDROID = "Native Android"
