/*
 * Lists the in-store service combinations: NONE, DELI_ONLY, SCANIT_ONLY, or DELI_AND_SCANIT for
 * both.
 */
package com.welvozo.squishedpea.home.viewmodel

enum class InStoreServices {
    NONE,
    DELI_ONLY,
    SCANIT_ONLY,
    DELI_AND_SCANIT
}
