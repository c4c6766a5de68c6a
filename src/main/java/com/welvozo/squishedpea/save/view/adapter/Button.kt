package com.welvozo.squishedpea.save.view.adapter

/** Which part of a coupon tile was tapped: its details or its clip-to-card button. */
enum class Button {
    DETAILS,
    CLIP_TO_CARD
}
