/*
 * Gson model of the API reply, where the jsonrpc key maps to jsonRpc.
 */
package com.ixsavio.model

import com.google.gson.annotations.SerializedName

data class EpsilonResponse(
    @SerializedName("jsonrpc")
    val jsonRpc: String,
    val id: String
)
