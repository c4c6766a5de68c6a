package com.fenrolor.data.model

/**
 * One item of a publication; its id is what getItem asks for.
 */
data class WeeklyAdProduct(
    val id: String? = null,
    val name: String? = null,
    val sale_story: String? = null,
    val image_url: String? = null,
)
