/*
 * Banner record of string IDs, image and link URLs, and text.
 */
package com.elralix.model

data class ElraLixData(
    val id: String,
    val contentStandardId: String,
    val slotId: String,
    val imageUrl: String,
    val linkUrl: String,
    val text: String
)
