/*
 * Sealed UI states: two carry a loading flag (default false) or a nullable error (default null),
 * and two carry nothing.
 */
package com.welvozo.squishedpea.globalwebview.model.state

sealed class UiStateHandler {

    data class GetLoadingState(val isLoading: Boolean = false) : UiStateHandler()

    data class GetErrorState(val errorObj: ErrorObj? = null) : UiStateHandler()

    object Loading : UiStateHandler()

    object Error : UiStateHandler()

}
