package com.welvozo.squishedpea.login.helper

import com.welvozo.squishedpea.application.RemoteConfig

/**
 * Holds the remote config for callers that use it.
 */
class UserUtils(val remoteConfig: RemoteConfig)
