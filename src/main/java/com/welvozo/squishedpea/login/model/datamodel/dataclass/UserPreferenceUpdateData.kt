/*
 * Pairs one user preference key with its new value as text.
 */
package com.welvozo.squishedpea.login.model.datamodel.dataclass

import com.welvozo.squishedpea.type.UserPreferenceKey

data class UserPreferenceUpdateData(
    val preferenceKey: UserPreferenceKey,
    val value: String
)
