/*
 * Cannot be instantiated, and its empty companion defines no navigation actions.
 */
package com.welvozo.squishedpea.payment.view

class PaymentAddNewCardFragmentDirections private constructor() {
  companion object
}
