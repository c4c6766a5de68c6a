package com.ixsavio.model

/**
 * Holds only the JSON-RPC version and request id; any other response fields are dropped when
 * parsed.
 */
data class EpsilonResponse(
    val jsonRpc: String,
    val id: String
)
