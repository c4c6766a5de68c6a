package com.welvozo.squishedpea.customviews

enum class SoftAskPermissionResult {
    /* If User accepted permission click.*/
    ACCEPTED,
    /* If User rejected permission click.*/
    REJECTED,
    /**
     * Rejection from the soft-ask dialog itself, kept apart from REJECTED.
     */
    REJECTED_SOFT_ASK,
    /* If User just closes the Dialog.*/
    CLOSE_DIALOG
}
