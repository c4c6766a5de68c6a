package com.welvozo.squishedpea.globalwebview.model.state

/**
 * The error a web view page ended in, carried by [UiStateHandler.GetErrorState].
 */
class ErrorObj
