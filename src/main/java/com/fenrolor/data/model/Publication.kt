package com.fenrolor.data.model

/**
 * A flyer kit publication (one weekly ad); its id is what getItems asks for.
 */
data class Publication(
    val id: String? = null,
    val name: String? = null,
    val valid_from: String? = null,
    val valid_to: String? = null,
)
