/*
 * Wraps a list of ElraLixData banners in a single value.
 */
package com.elralix.model

data class ElraLixResponse(val banners: List<ElraLixData>)
