/*
 * Status fields default to success with code "200", and msgApi is required. The object is also an
 * ArrayList of strings.
 */
package com.welvozo.squishedpea.login.model.datamodel.dataclass

data class LoginStatus(
    val result: String = "success",
    val code: String = "200",
    val msg: String = "success",
    val msgApi: String
) : ArrayList<String>()
