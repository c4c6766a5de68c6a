/*
 * Models a combined login outcome: Success carries a nullable LoginStatus, and Failure carries
 * error messages that default to one generic message.
 */
package com.welvozo.squishedpea.login.model.datamodel.repository

import com.welvozo.squishedpea.login.model.datamodel.dataclass.LoginStatus

sealed class CompositeLoginResult {
    data class Success(val status: LoginStatus?) : CompositeLoginResult()

    data class Failure(
        val errorMessages: List<String> = listOf(
            "Failed to authenticate and refresh"
        )
    ) : CompositeLoginResult()
}
