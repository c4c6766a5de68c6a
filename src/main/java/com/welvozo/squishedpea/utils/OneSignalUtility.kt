/*
 * An injectable singleton that only exposes its injected LoginRemoteDataSource and User as public
 * properties; it declares no methods.
 */
package com.welvozo.squishedpea.utils

import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OneSignalUtility
@Inject constructor(
        val loginRemoteDataSource: LoginRemoteDataSource,
        val user: User
)
