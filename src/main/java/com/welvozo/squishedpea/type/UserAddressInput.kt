/*
 * Apollo input object for a user address in which every field is an optional Input<String>. The
 * marshaller writes only the fields whose Input is defined, so an absent field is left out of the
 * written object entirely. A secondary constructor takes the eight core address fields and leaves
 * the phone extension and both delivery-instruction fields absent. equals and hashCode both walk
 * all eleven Inputs in declaration order, so they stay consistent with each other.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class UserAddressInput(
  val firstName: Input<String>,
  val lastName: Input<String>,
  val addressLine1: Input<String>,
  val addressLine2: Input<String>,
  val city: Input<String>,
  val state: Input<String>,
  val zip: Input<String>,
  val phone: Input<String>,
  val phoneExt: Input<String>,
  val unattendedDeliveryInstructions: Input<String>,
  val deliveryInstructions: Input<String>
) : InputType {
  /**
   * Eight-argument form: phoneExt, unattendedDeliveryInstructions and deliveryInstructions are set
   * to Input.absent(), so the marshaller writes none of them.
   */
  constructor(
    firstName: Input<String>,
    lastName: Input<String>,
    addressLine1: Input<String>,
    addressLine2: Input<String>,
    city: Input<String>,
    state: Input<String>,
    zip: Input<String>,
    phone: Input<String>
  ) : this(firstName, lastName, addressLine1, addressLine2, city, state, zip, phone, Input.absent(), Input.absent(), Input.absent())

  /**
   * Writes the fields in declaration order, each guarded by its own defined flag; a defined Input
   * is passed to writeString with its value as it stands, null included.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (firstName.defined) {
      writer.writeString("firstName", firstName.value)
    }
    if (lastName.defined) {
      writer.writeString("lastName", lastName.value)
    }
    if (addressLine1.defined) {
      writer.writeString("addressLine1", addressLine1.value)
    }
    if (addressLine2.defined) {
      writer.writeString("addressLine2", addressLine2.value)
    }
    if (city.defined) {
      writer.writeString("city", city.value)
    }
    if (state.defined) {
      writer.writeString("state", state.value)
    }
    if (zip.defined) {
      writer.writeString("zip", zip.value)
    }
    if (phone.defined) {
      writer.writeString("phone", phone.value)
    }
    if (phoneExt.defined) {
      writer.writeString("phoneExt", phoneExt.value)
    }
    if (unattendedDeliveryInstructions.defined) {
      writer.writeString("unattendedDeliveryInstructions", unattendedDeliveryInstructions.value)
    }
    if (deliveryInstructions.defined) {
      writer.writeString("deliveryInstructions", deliveryInstructions.value)
    }
  }

  /**
   * Compares the Input wrappers field by field, in the same order as the marshaller; the first
   * mismatch returns false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserAddressInput) return false

    if (firstName != other.firstName) return false
    if (lastName != other.lastName) return false
    if (addressLine1 != other.addressLine1) return false
    if (addressLine2 != other.addressLine2) return false
    if (city != other.city) return false
    if (state != other.state) return false
    if (zip != other.zip) return false
    if (phone != other.phone) return false
    if (phoneExt != other.phoneExt) return false
    if (unattendedDeliveryInstructions != other.unattendedDeliveryInstructions) return false
    if (deliveryInstructions != other.deliveryInstructions) return false

    return true
  }

  /**
   * Folds the same eleven Inputs that equals compares with the multiplier 31, so equal instances
   * hash alike; Int overflow simply wraps around.
   */
  override fun hashCode(): Int {
    var result = firstName.hashCode()
    result = 31 * result + lastName.hashCode()
    result = 31 * result + addressLine1.hashCode()
    result = 31 * result + addressLine2.hashCode()
    result = 31 * result + city.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + zip.hashCode()
    result = 31 * result + phone.hashCode()
    result = 31 * result + phoneExt.hashCode()
    result = 31 * result + unattendedDeliveryInstructions.hashCode()
    result = 31 * result + deliveryInstructions.hashCode()
    return result
  }

  /**
   * Lists every field, absent ones included, unlike the marshaller, which skips absent fields.
   */
  override fun toString(): String = "UserAddressInput(firstName=$firstName, lastName=$lastName, addressLine1=$addressLine1, addressLine2=$addressLine2, city=$city, state=$state, zip=$zip, phone=$phone, phoneExt=$phoneExt, unattendedDeliveryInstructions=$unattendedDeliveryInstructions, deliveryInstructions=$deliveryInstructions)"
}
