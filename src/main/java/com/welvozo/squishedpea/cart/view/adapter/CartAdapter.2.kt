package com.welvozo.squishedpea.cart.view.adapter

import android.text.Editable

/**
 * Wraps the string in a new Editable so it can be set on an EditText.
 */
fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)
