/*
 * Describes the four navigation actions that leave the payment methods screen, each as a
 * NavDirections object pairing an action resource id with a Bundle of arguments. Callers use the
 * companion factory functions; the navigation component then reads actionId and arguments to reach
 * the bank account, new card, card information or snap information screen. The arguments Bundle is
 * rebuilt on every access from immutable constructor values, so reads share no state. Key names
 * here must match what each destination reads, as PaymentCardInformationFragmentArgs does for
 * paymentMethod, count and paymentMethod1.
 */
package com.welvozo.squishedpea.payment.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.payment.data.model.PaymentMethodDetails
import com.welvozo.squishedpea.R
import java.io.Serializable

/**
 * Holds no state of its own; it only groups the action classes and their factories.
 */
class PaymentMethodsFragmentDirections {

    /**
     * paymentMethod is nullable here, so a null value is still written into the Bundle under its
     * key rather than left out.
     */
    class ActionPaymentMethodsFragmentToPaymentAddNewBankAccountFragment(
        val paymentMethod: PaymentMethodDetails?
    ) : NavDirections {

        /**
         * This is a getter, so the id is read from R on every access; the card information and
         * snap actions store it once instead, and both forms yield the same id.
         */
        override val actionId: Int
            get() = R.id.action_paymentMethodsFragment_to_paymentAddNewBankAccountFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so if PaymentMethodDetails implemented both
                // interfaces it would always be stored with putParcelable; the result depends on
                // the class, not the value.
                if (Parcelable::class.java.isAssignableFrom(
                        PaymentMethodDetails::class.java
                    )
                ) {
                    result.putParcelable("paymentMethod", this.paymentMethod as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(
                        PaymentMethodDetails::class.java
                    )
                ) {
                    result.putSerializable("paymentMethod", this.paymentMethod as Serializable?)
                } else {
                    // Reached only when PaymentMethodDetails implements neither interface, in
                    // which case every access to arguments fails the same way.
                    throw UnsupportedOperationException(
                        PaymentMethodDetails::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionPaymentMethodsFragmentToPaymentAddNewBankAccountFragment

            if (paymentMethod != other.paymentMethod) return false

            return true
        }

        override fun hashCode(): Int {
            return paymentMethod?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionPaymentMethodsFragmentToPaymentAddNewBankAccountFragment(paymentMethod=$paymentMethod)"
        }
    }

    /**
     * Only Ints are passed, so building arguments cannot throw and never stores null.
     */
    class ActionPaymentMethodsFragmentToPaymentAddNewCardFragment(
        val origin: Int,
        val count: Int
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_paymentMethodsFragment_to_paymentAddNewCardFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("origin", this.origin)
                result.putInt("count", this.count)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionPaymentMethodsFragmentToPaymentAddNewCardFragment

            if (origin != other.origin) return false
            if (count != other.count) return false

            return true
        }

        override fun hashCode(): Int {
            // origin seeds the hash; for example, origin 1 and count 4 give 31*1+4 = 35.
            var result = origin
            result = 31 * result + count
            return result
        }

        override fun toString(): String {
            return "ActionPaymentMethodsFragmentToPaymentAddNewCardFragment(origin=$origin, count=$count)"
        }
    }

    /**
     * Counterpart of PaymentCardInformationFragmentArgs: it writes the three keys that fromBundle
     * there requires, and fromBundle reads them back with a plain get, which accepts either the
     * Parcelable or the Serializable form.
     */
    class ActionPaymentMethodsFragmentToPaymentCardInformationFragment(
        val paymentMethod: PaymentMethodDetails,
        val count: Int,
        val paymentMethod1: PaymentMethodDetails?
    ) : NavDirections {

        override val actionId: Int = R.id.action_paymentMethodsFragment_to_paymentCardInformationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(
                        PaymentMethodDetails::class.java
                    )
                ) {
                    // The non-null cast matches the non-null paymentMethod field, so a value read
                    // back by PaymentCardInformationFragmentArgs passes its null check.
                    result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        PaymentMethodDetails::class.java
                    )
                ) {
                    result.putSerializable(
                        "paymentMethod",
                        this.paymentMethod as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        PaymentMethodDetails::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The order of puts does not matter to a Bundle; only the key names must match the
                // receiving side.
                result.putInt("count", this.count)
                if (Parcelable::class.java.isAssignableFrom(
                        PaymentMethodDetails::class.java
                    )
                ) {
                    // The nullable cast lets a null paymentMethod1 be stored under its key, which
                    // is enough for PaymentCardInformationFragmentArgs, since it only requires the
                    // key to exist.
                    result.putParcelable("paymentMethod1", this.paymentMethod1 as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(
                        PaymentMethodDetails::class.java
                    )
                ) {
                    result.putSerializable(
                        "paymentMethod1",
                        this.paymentMethod1 as Serializable?
                    )
                } else {
                    throw UnsupportedOperationException(
                        PaymentMethodDetails::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        /**
         * equals compares the same three fields that hashCode combines, so equal actions always
         * hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionPaymentMethodsFragmentToPaymentCardInformationFragment

            if (paymentMethod != other.paymentMethod) return false
            if (count != other.count) return false
            if (paymentMethod1 != other.paymentMethod1) return false

            return true
        }

        override fun hashCode(): Int {
            var result = paymentMethod.hashCode()
            result = 31 * result + count
            result = 31 * result + (paymentMethod1?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionPaymentMethodsFragmentToPaymentCardInformationFragment(paymentMethod=$paymentMethod, count=$count, paymentMethod1=$paymentMethod1)"
        }
    }

    /**
     * Carries a single non-null paymentMethod; unlike the bank account action, its type rules out
     * null.
     */
    class ActionPaymentMethodsFragmentToPaymentSnapInformationFragment(
        val paymentMethod: PaymentMethodDetails
    ) : NavDirections {

        override val actionId: Int = R.id.action_paymentMethodsFragment_to_paymentSnapInformationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(
                        PaymentMethodDetails::class.java
                    )
                ) {
                    // As in the other actions, Parcelable is preferred when PaymentMethodDetails
                    // implements both interfaces, and the non-null cast matches the field's type.
                    result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        PaymentMethodDetails::class.java
                    )
                ) {
                    result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PaymentMethodDetails::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionPaymentMethodsFragmentToPaymentSnapInformationFragment

            if (paymentMethod != other.paymentMethod) return false

            return true
        }

        override fun hashCode(): Int {
            // Hashes only the one field, which matches equals comparing only paymentMethod.
            return paymentMethod.hashCode()
        }

        override fun toString(): String {
            return "ActionPaymentMethodsFragmentToPaymentSnapInformationFragment(paymentMethod=$paymentMethod)"
        }
    }

    /**
     * The factories return NavDirections rather than the concrete classes, so callers can pass the
     * result straight to navigation but need a cast to read the typed fields back.
     */
    companion object {
        fun actionPaymentMethodsFragmentToPaymentAddNewBankAccountFragment(paymentMethod: PaymentMethodDetails?): NavDirections =
            ActionPaymentMethodsFragmentToPaymentAddNewBankAccountFragment(paymentMethod)

        fun actionPaymentMethodsFragmentToPaymentAddNewCardFragment(origin: Int, count: Int): NavDirections =
            ActionPaymentMethodsFragmentToPaymentAddNewCardFragment(origin, count)

        /**
         * paymentMethod must be non-null while paymentMethod1 may be null, mirroring the fields of
         * PaymentCardInformationFragmentArgs.
         */
        fun actionPaymentMethodsFragmentToPaymentCardInformationFragment(
            paymentMethod: PaymentMethodDetails,
            count: Int,
            paymentMethod1: PaymentMethodDetails?
        ): NavDirections = ActionPaymentMethodsFragmentToPaymentCardInformationFragment(paymentMethod, count, paymentMethod1)

        fun actionPaymentMethodsFragmentToPaymentSnapInformationFragment(paymentMethod: PaymentMethodDetails): NavDirections =
            ActionPaymentMethodsFragmentToPaymentSnapInformationFragment(paymentMethod)
    }
}
