/*
 * Four stateless result markers, including NoProducts; instances compare by identity.
 */
package com.welvozo.squishedpea.save.data.model

sealed class ProductResultState {
    class Success : ProductResultState()

    class Errors : ProductResultState()

    class Loading : ProductResultState()

    class NoProducts : ProductResultState()
}
