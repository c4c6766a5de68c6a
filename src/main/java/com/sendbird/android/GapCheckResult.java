package com.sendbird.android;

/**
 * Holds no members.
 */
final class GapCheckResult {
}
