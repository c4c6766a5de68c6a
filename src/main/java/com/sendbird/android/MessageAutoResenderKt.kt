/*
 * Error codes on a resent message that the auto resender treats as channel deletion.
 */
package com.sendbird.android

internal val channelDeletedErrorCodes = setOf(900020, 900500)
